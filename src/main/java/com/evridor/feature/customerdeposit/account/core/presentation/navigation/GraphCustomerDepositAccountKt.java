package com.evridor.feature.customerdeposit.account.core.presentation.navigation;

import com.evridor.feature.customerdeposit.account.common.CustomerDepositDetail;
import com.evridor.feature.customerdeposit.account.common.CustomerDepositsList;
import com.evridor.feature.customerdeposit.account.common.GraphCustomerDepositAccount;
import com.evridor.feature.customerdeposit.account.core.presentation.screens.CustomerDepositDetailScreenKt;
import com.evridor.feature.customerdeposit.account.core.presentation.screens.CustomerDepositsListScreenKt;
import com.evridor.feature.customerdeposit.account.core.presentation.screens.viewmodel.CustomerDepositsListViewModel;

import java.util.List;
import java.util.Map;

import app.fetch.blk;
import app.fetch.bls;
import app.fetch.bme;
import app.fetch.bmg;
import app.fetch.eck;
import app.fetch.eng;
import app.fetch.fpk;
import app.fetch.fpw;
import app.fetch.frl;
import app.fetch.frn;
import app.fetch.fse;
import app.fetch.fsq;
import app.fetch.hhu;
import app.fetch.hhv;
import app.fetch.hik;
import app.fetch.hjc;
import app.fetch.hji;
import app.fetch.hjk;
import app.fetch.hla;
import app.fetch.uql;
import app.fetch.url;
import app.fetch.ush;
import app.fetch.uvm;
import app.fetch.uwb;
import app.fetch.uwe;
import app.fetch.uwz;
import app.fetch.uxu;

public final class GraphCustomerDepositAccountKt {
    /**
     * Adds a nested graph keyed by GraphCustomerDepositAccount that starts at the deposits list.
     * Both the list and detail destinations are registered inside it.
     */
    public static final void graphCustomerDepositAccount(hjc navGraphScope, hji navController, uvm<? super String, uql> onDepositSelected, uwb<? super String, ? super String, uql> onDepositAction) {
        uwz.o(navGraphScope, "");
        uwz.o(navController, "");
        uwz.o(onDepositSelected, "");
        uwz.o(onDepositAction, "");
        CustomerDepositsList startDestination = CustomerDepositsList.INSTANCE;
        // The builder adds the list destination first, then the detail. The start destination must
        // be one of the routes added here.
        uvm builder = (uvm<hjc, uql>) scope -> graphCustomerDepositAccount$lambda$0(navController, onDepositSelected, onDepositAction, scope);
        Map map = ush.o();
        hjk.o(navGraphScope, uxu.O(GraphCustomerDepositAccount.class), startDestination, map, builder);
    }

    static final uql graphCustomerDepositAccount$lambda$0(hji navController, uvm onDepositSelected, uwb onDepositAction, hjc navGraphScope) {
        uwz.o(navGraphScope, "");
        customerDepositsList(navGraphScope, navController, onDepositSelected, onDepositAction);
        customerDepositDetail(navGraphScope, navController);
        return uql.INSTANCE;
    }

    private static final void customerDepositsList(hjc navGraphScope, final hji navController, final uvm<? super String, uql> onDepositSelected, final uwb<? super String, ? super String, uql> onDepositAction) {
        uwe content = (uwe) eng.l(1525528929, true, (uwe) (scope, entry, composer, flags) -> customerDepositsList$lambda$0(navController, onDepositSelected, onDepositAction, (blk) scope, (hhv) entry, (eck) composer, ((Integer) flags).intValue()));
        Map map = ush.o();
        List<hik> list = url.o();
        uvm<bls<hhv>, bmg> enterTransition = (uvm) GraphCustomerDepositAccountKt$customerDepositsList$$inlined$composableWithTransitions$default$1.INSTANCE;
        uvm<bls<hhv>, bme> exitTransition = (uvm) GraphCustomerDepositAccountKt$customerDepositsList$$inlined$composableWithTransitions$default$2.INSTANCE;
        uvm<bls<hhv>, bmg> popEnterTransition = (uvm) GraphCustomerDepositAccountKt$customerDepositsList$$inlined$composableWithTransitions$default$3.INSTANCE;
        uvm<bls<hhv>, bme> popExitTransition = (uvm) GraphCustomerDepositAccountKt$customerDepositsList$$inlined$composableWithTransitions$default$4.INSTANCE;
        hla.I(navGraphScope, uxu.O(CustomerDepositsList.class), map, list, enterTransition, exitTransition, popEnterTransition, popExitTransition, content);
    }

    static final uql customerDepositsList$lambda$0(final hji navController, final uvm onDepositSelected, final uwb onDepositAction, blk animatedContentScope, hhv navBackStackEntry, eck composer, int flags) {
        uwz.o(animatedContentScope, "");
        uwz.o(navBackStackEntry, "");
        // The list's back stack entry is looked up again only when the current entry changes.
        // Otherwise the remembered one is reused across recompositions.
        boolean changed = composer.L(navBackStackEntry);
        Object remembered = composer.h();
        if (changed || remembered == eck.O.I()) {
            remembered = navController.I(CustomerDepositsList.INSTANCE);
            composer.o(remembered);
        }
        hhv parentEntry = (hhv) remembered;
        // The view model is scoped to the list entry rather than to this entry, so it lives as
        // long as the list stays on the back stack.
        frn viewModelStoreOwner = (frn) parentEntry;
        frl.I factory = fpk.I(viewModelStoreOwner, composer);
        // Owners that provide default creation extras supply them. Any other owner gets the
        // fallback from fse.l.
        fse defaultViewModelCreationExtras = viewModelStoreOwner instanceof fpw ? ((fpw) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (fse) fse.l.I;
        CustomerDepositsListViewModel customerDepositsListViewModel = (CustomerDepositsListViewModel) fsq.I(uxu.O(CustomerDepositsListViewModel.class), viewModelStoreOwner, null, factory, defaultViewModelCreationExtras, composer, 0);
        boolean navControllerChanged = composer.I(navController);
        Object navigateToDetail = composer.h();
        // The navigation callback is rebuilt only when navController changes, so the screen
        // receives a stable reference.
        if (navControllerChanged || navigateToDetail == eck.O.I()) {
            navigateToDetail = (uvm<String, uql>) depositNumber -> {
                uwz.o(depositNumber, "");
                // Opens the detail destination with the clicked deposit number as its route
                // argument.
                navController.L(new CustomerDepositDetail(depositNumber), options -> {
                    uwz.o(options, "");
                    options.L = true;
                    return uql.INSTANCE;
                });
                return uql.INSTANCE;
            };
            composer.o(navigateToDetail);
        }
        uvm onDepositClick = (uvm) navigateToDetail;
        // Each wrapper is cached keyed on the caller's lambda. Passing a different lambda replaces
        // the cached wrapper, so the newest callback is always the one invoked.
        boolean selectedChanged = composer.L(onDepositSelected);
        Object selectCallback = composer.h();
        if (selectedChanged || selectCallback == eck.O.I()) {
            selectCallback = (uvm<String, uql>) value -> {
                uwz.o(value, "");
                onDepositSelected.invoke(value);
                return uql.INSTANCE;
            };
            composer.o(selectCallback);
        }
        uvm onSelect = (uvm) selectCallback;
        boolean actionChanged = composer.L(onDepositAction);
        Object actionCallback = composer.h();
        if (actionChanged || actionCallback == eck.O.I()) {
            // Both strings are passed to onDepositAction in the order the screen gives them.
            actionCallback = (uwb<String, String, uql>) (first, second) -> {
                uwz.o(first, "");
                uwz.o(second, "");
                onDepositAction.invoke(first, second);
                return uql.INSTANCE;
            };
            composer.o(actionCallback);
        }
        CustomerDepositsListScreenKt.CustomerDepositsListScreen(customerDepositsListViewModel, onDepositClick, onSelect, (uwb) actionCallback, composer, 0, 0);
        return uql.INSTANCE;
    }

    private static final void customerDepositDetail(hjc navGraphScope, final hji navController) {
        uwe content = (uwe) eng.l(1011251894, true, (uwe) (scope, entry, composer, flags) -> customerDepositDetail$lambda$0(navController, (blk) scope, (hhv) entry, (eck) composer, ((Integer) flags).intValue()));
        Map map = ush.o();
        List<hik> list = url.o();
        uvm<bls<hhv>, bmg> enterTransition = (uvm) GraphCustomerDepositAccountKt$customerDepositDetail$$inlined$composableWithTransitions$default$1.INSTANCE;
        uvm<bls<hhv>, bme> exitTransition = (uvm) GraphCustomerDepositAccountKt$customerDepositDetail$$inlined$composableWithTransitions$default$2.INSTANCE;
        uvm<bls<hhv>, bmg> popEnterTransition = (uvm) GraphCustomerDepositAccountKt$customerDepositDetail$$inlined$composableWithTransitions$default$3.INSTANCE;
        uvm<bls<hhv>, bme> popExitTransition = (uvm) GraphCustomerDepositAccountKt$customerDepositDetail$$inlined$composableWithTransitions$default$4.INSTANCE;
        hla.I(navGraphScope, uxu.O(CustomerDepositDetail.class), map, list, enterTransition, exitTransition, popEnterTransition, popExitTransition, content);
    }

    static final uql customerDepositDetail$lambda$0(hji navController, blk animatedContentScope, hhv navBackStackEntry, eck composer, int flags) {
        uwz.o(animatedContentScope, "");
        uwz.o(navBackStackEntry, "");
        // Decodes the detail route arguments from this entry. depositNumber is passed to the
        // screen.
        CustomerDepositDetail customerDepositDetail = (CustomerDepositDetail) hhu.L(navBackStackEntry, uxu.O(CustomerDepositDetail.class));
        boolean changed = composer.L(navBackStackEntry);
        Object remembered = composer.h();
        if (changed || remembered == eck.O.I()) {
            // The detail reads CustomerDepositsListViewModel from the list entry, not its own. It
            // therefore shares the same instance and state as the list screen.
            remembered = navController.I(CustomerDepositsList.INSTANCE);
            composer.o(remembered);
        }
        hhv parentEntry = (hhv) remembered;
        frn viewModelStoreOwner = (frn) parentEntry;
        frl.I factory = fpk.I(viewModelStoreOwner, composer);
        fse defaultViewModelCreationExtras = viewModelStoreOwner instanceof fpw ? ((fpw) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (fse) fse.l.I;
        CustomerDepositDetailScreenKt.CustomerDepositDetailScreen((CustomerDepositsListViewModel) fsq.I(uxu.O(CustomerDepositsListViewModel.class), viewModelStoreOwner, null, factory, defaultViewModelCreationExtras, composer, 0), customerDepositDetail.getDepositNumber(), composer, 0);
        return uql.INSTANCE;
    }
}
