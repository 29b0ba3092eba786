/*
 * Backs a screen that lists the customer's aggregated accounts and lets the user search them.
 * loadAccounts subscribes to the repository's list flow in the view model scope, and each emitted
 * Response goes through AccountsResponseHandler, which turns it into a new immutable ScreenState.
 * filterAccounts narrows the loaded data into listSearchResults by keyword and leaves data itself
 * unchanged. Every change replaces the whole ScreenState in the state flow, either through
 * copy$default or through the constructor.
 */
package com.evridor.feature.paymentsource.common.viewmodel;

import com.evridor.core.common.util.PersianUtil;
import com.evridor.core.common.util.Response;
import com.evridor.wepod.data.model.CustomerAggregatedAccount;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.fetch.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.NoWhenBranchMatchedException;
import app.fetch.RepositoryHolder3;
import kotlin.Result;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

@HiltViewModel
public final class CustomerAggregatedAccountsViewModel extends BaseViewModel {
    /**
     * Starts as null until a caller sets an account.
     */
    public MutableStateFlow<CustomerAggregatedAccount> selectedAccount;
    private final RepositoryHolder3 repository;
    /**
     * Always replaced as a whole; because ScreenState compares by value, setting a state equal to
     * the current one emits nothing new.
     */
    public MutableStateFlow<ScreenState> state;
    public static final int stable = 8;

    @Inject
    public CustomerAggregatedAccountsViewModel(RepositoryHolder3 repositoryHolder3) {
        Intrinsics.checkNotNullParameter(repositoryHolder3, "");
        this.repository = repositoryHolder3;
        // Starts idle and not failed, with null data, an empty result list and an empty keyword.
        this.state = StateFlowKt.MutableStateFlow(new ScreenState((byte) 0));
        this.selectedAccount = StateFlowKt.MutableStateFlow(null);
    }

    // Applies each accounts response to the screen state.
    static final class AccountsResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
        int label;
        /**
         * The single emission this instance handles, set in create.
         */
        private Object response;
        private CustomerAggregatedAccountsViewModel viewModel;

        AccountsResponseHandler(CustomerAggregatedAccountsViewModel viewModel, Continuation<? super AccountsResponseHandler> continuation) {
            super(2, (Continuation) continuation);
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(Object response, Object continuation) {
            return ((AccountsResponseHandler) (Object) create(response, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object response, Continuation<?> continuation) {
            // A fresh handler is built for each emission so that each run carries its own
            // response; only the view model reference is shared.
            AccountsResponseHandler handler = new AccountsResponseHandler(this.viewModel, (Continuation) continuation);
            handler.response = response;
            return (Continuation) handler;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Response response = (Response) this.response;
            // A failed resumption result is rethrown unchanged.
            if (result instanceof Result.Failure) {
                throw sneakyThrow(((Result.Failure) result).exception);
            }
            MutableStateFlow<ScreenState> state = this.viewModel.state;
            ScreenState screenState;
            if (response instanceof Response.Failed) {
                // Mask 28 (4+8+16) keeps data, results and keyword from the current state, so a
                // failure only sets isFailed and clears isLoading while earlier accounts stay
                // visible.
                screenState = ScreenState.copy$default(this.viewModel.state.getValue(), false, true, null, null, null, 28);
            } else if (response instanceof Response.Loading) {
                // Same mask: loading clears any earlier failure and keeps the current lists.
                screenState = ScreenState.copy$default(this.viewModel.state.getValue(), true, false, null, null, null, 28);
            } else {
                if (!(response instanceof Response.Success)) {
                    throw new NoWhenBranchMatchedException();
                }
                this.viewModel.state.getValue();
                Response.Success success = (Response.Success) response;
                // On success, the payload fills both data and the search results and the keyword
                // resets to empty; a null payload gives null data but an empty result list,
                // because listSearchResults may not be null.
                List data = (List) success.getData();
                Object rawData = success.getData();
                List listSearchResults = rawData != null ? (List) rawData : CollectionsKt.emptyList();
                screenState = new ScreenState(false, false, data, listSearchResults, "");
            }
            state.setValue(screenState);
            return Unit.INSTANCE;
        }
    }

    public final void loadAccounts() {
        // Returns early only while the state shows loading, and isLoading becomes true only after
        // the repository flow emits Response.Loading.
        if (this.state.getValue().isLoading) {
            return;
        }
        RepositoryHolder3 repository = this.repository;
        Flow accounts = repository.loadList();
        Function2 handler = (Function2) new AccountsResponseHandler(this, null);
        // onEach runs the handler on each response; launchIn starts collecting in the view model
        // scope, so collection stops when the view model is cleared.
        Flow handledAccounts = FlowKt.onEach(accounts, handler);
        FlowKt.launchIn(handledAccounts, ViewModelKt.getViewModelScope((BaseViewModel) this));
    }

    public final void filterAccounts(String str) {
        List<CustomerAggregatedAccount> list;
        Intrinsics.checkNotNullParameter(str, "");
        // An empty keyword restores the full loaded list, or an empty list if nothing has loaded.
        if (str.length() == 0) {
            list = this.state.getValue().data;
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
        } else {
            List<CustomerAggregatedAccount> accounts = this.state.getValue().data;
            if (accounts != null) {
                Iterable iterable = (Iterable) accounts;
                Collection arrayList = new ArrayList();
                for (Object obj : iterable) {
                    CustomerAggregatedAccount customerAggregatedAccount = (CustomerAggregatedAccount) obj;
                    Number actualAmount = customerAggregatedAccount.getActualAmount();
                    // An account matches when any of three strings starts with the keyword after
                    // Persian digits are turned into English ones: the amount divided by 10 with
                    // integer division, the number, or the title. Example: amount 125009 gives
                    // "12500", so keyword "125" matches. The match is case-sensitive.
                    if (StringsKt.startsWith((CharSequence) String.valueOf(actualAmount != null ? Long.valueOf(actualAmount.longValue() / 10L) : null), (CharSequence) PersianUtil.convertToEnglishNumber(str), false) || StringsKt.startsWith((CharSequence) customerAggregatedAccount.getNumber(), (CharSequence) PersianUtil.convertToEnglishNumber(str), false) || StringsKt.startsWith((CharSequence) customerAggregatedAccount.getTitle(), (CharSequence) PersianUtil.convertToEnglishNumber(str), false)) {
                        arrayList.add(obj);
                    }
                }
                list = (List) arrayList;
            } else {
                // If no data has loaded, a non-empty keyword gives an empty result.
                list = new ArrayList();
            }
        }
        // Mask 7 (1+2+4) keeps isLoading, isFailed and data from the current state, so the false
        // arguments are ignored and only the results and keyword change.
        this.state.setValue(ScreenState.copy$default(this.state.getValue(), false, false, null, list, str, 7));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Immutable snapshot of the screen: data is the full loaded list and stays null until a
     * success, listSearchResults is what the filter shows, and lastKeyword is the filter that
     * produced it.
     */
    public static final class ScreenState {

        public final List<CustomerAggregatedAccount> data;
        public final boolean isFailed;
        public final boolean isLoading;

        private final String lastKeyword;

        public final List<CustomerAggregatedAccount> listSearchResults;

        /**
         * Builds the initial state; the marker only selects this overload and its value has no
         * effect.
         */
        public ScreenState(byte marker) {
            this(false, false, null, CollectionsKt.emptyList(), "");
        }

        public ScreenState(boolean isLoading, boolean isFailed, List<CustomerAggregatedAccount> data, List<CustomerAggregatedAccount> listSearchResults, String lastKeyword) {
            // The results and the keyword must not be null, but data may be.
            Intrinsics.checkNotNullParameter(listSearchResults, "");
            Intrinsics.checkNotNullParameter(lastKeyword, "");
            this.isLoading = isLoading;
            this.isFailed = isFailed;
            this.data = data;
            this.listSearchResults = listSearchResults;
            this.lastKeyword = lastKeyword;
        }

        // Bits of mask select which values are taken from screenState instead of the arguments.
        public static ScreenState copy$default(ScreenState screenState, boolean isLoading, boolean isFailed, List data, List listSearchResults, String lastKeyword, int mask) {
            // Bits 1, 2, 4, 8 and 16 map to the fields in constructor order; for example, mask 28
            // keeps data, listSearchResults and lastKeyword.
            if ((mask & 1) != 0) {
                isLoading = screenState.isLoading;
            }
            if ((mask & 2) != 0) {
                isFailed = screenState.isFailed;
            }
            if ((mask & 4) != 0) {
                data = screenState.data;
            }
            if ((mask & 8) != 0) {
                listSearchResults = screenState.listSearchResults;
            }
            if ((mask & 16) != 0) {
                lastKeyword = screenState.lastKeyword;
            }
            return new ScreenState(isLoading, isFailed, data, listSearchResults, lastKeyword);
        }

        /**
         * No-argument form of the initial state.
         */
        public ScreenState() {
            this((byte) 0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScreenState)) {
                return false;
            }
            ScreenState screenState = (ScreenState) other;
            // Compares all five fields, and compares the lists by their own equals.
            return this.isLoading == screenState.isLoading && this.isFailed == screenState.isFailed && Intrinsics.areEqual(this.data, screenState.data) && Intrinsics.areEqual(this.listSearchResults, screenState.listSearchResults) && Intrinsics.areEqual((Object) this.lastKeyword, (Object) screenState.lastKeyword);
        }

        @Override
        public final int hashCode() {
            // Combines the fields in order with multiplier 31; null data hashes as 0.
            return (((((((Boolean.hashCode(this.isLoading) * 31) + Boolean.hashCode(this.isFailed)) * 31) + (this.data == null ? 0 : this.data.hashCode())) * 31) + this.listSearchResults.hashCode()) * 31) + this.lastKeyword.hashCode();
        }

        @Override
        public final String toString() {
            return "ScreenState(isLoading=" + this.isLoading + ", isFailed=" + this.isFailed + ", data=" + this.data + ", listSearchResults=" + this.listSearchResults + ", lastKeyword=" + this.lastKeyword + ")";
        }
    }
}
