/*
 * Builds the nested contacts navigation graph and the content of its three screens. graphContacts
 * registers a graph keyed by GraphContacts with Contacts as its start destination, and
 * contactsNavGraph fills it with Contacts, AddContact and EditContact, each with a content lambda
 * and four transition singletons. Each screen resolves ContactViewModel from the Contacts
 * back-stack entry, not from its own entry, so one instance is shared while Contacts stays on the
 * stack. Navigation callbacks are remembered per controller; they push AddContact or EditContact
 * as single-top, or pop the back stack.
 */
package com.evridor.feature.contacts.common.presentation.navigation;

import android.os.Bundle;

import com.evridor.core.data.local.database.model.ContactCache;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ContactViewModel;
import com.evridor.feature.contacts.common.AddContact;
import com.evridor.feature.contacts.common.Contacts;
import com.evridor.feature.contacts.common.EditContact;
import com.evridor.feature.contacts.common.GraphContacts;
import com.evridor.feature.contacts.common.presentation.screens.ContactsScreenKt;
import com.evridor.feature.contacts.common.presentation.screens.manage.AddContactScreenKt;
import com.evridor.feature.contacts.common.presentation.screens.manage.EditContactScreenKt;
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.SyncPhoneContactsViewModel;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavBackStackEntryKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.collections.MapsKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import kotlin.jvm.internal.Reflection;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;

public final class GraphContactsKt {
    /**
     * Called by the enclosing graph with the outer controller and two app-level view models. The
     * builder lambda captures them and hands them on to the screens. The empty map means no custom
     * NavType mappings are registered for the graph route.
     */
    public static final void graphContacts(NavGraphBuilder navGraphScope, NavHostController parentNavController, AppViewModel appViewModel, SyncPhoneContactsViewModel syncPhoneContactsViewModel) {
        // A null argument throws here, before anything is added to navGraphScope.
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(parentNavController, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        Intrinsics.checkNotNullParameter(syncPhoneContactsViewModel, "");
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphContacts.class), Contacts.INSTANCE, MapsKt.emptyMap(), (Function1<NavGraphBuilder, Unit>) scope -> contactsNavGraph(syncPhoneContactsViewModel, parentNavController, appViewModel, scope));
    }

    /**
     * Registers the three destinations. For each one, composable receives the route class, an
     * empty type map and no deep links. Then come the enter, exit, popEnter and popExit
     * transitions, a null size transform and the content lambda. Keep the singletons in that
     * positional order: swapping two would swap which animation plays on forward navigation and
     * which on back.
     */
    static final Unit contactsNavGraph(SyncPhoneContactsViewModel syncPhoneContactsViewModel, NavHostController parentNavController, AppViewModel appViewModel, NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // The lambda casts the four untyped Function4 arguments to scope, entry, composer and
        // changed flag. It then forwards them with the captured sync view model and controller to
        // contactsScreen.
        Function4 contactsContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-586833288, true, (Function4) (scope, entry, composer, changed) -> contactsScreen(syncPhoneContactsViewModel, parentNavController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue()));
        Map emptyMap = MapsKt.emptyMap();
        List<NavDeepLink> emptyList = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> contactsEnterTransition = GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(Contacts.class), emptyMap, emptyList, contactsEnterTransition, GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE, GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE, GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE, null, contactsContent);
        // AddContact receives the app view model but not the sync view model.
        Function4 addContactContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1062935327, true, (Function4) (scope, entry, composer, changed) -> addContactScreen(appViewModel, parentNavController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue()));
        Map emptyMap2 = MapsKt.emptyMap();
        List<NavDeepLink> emptyList2 = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> addContactEnterTransition = GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE;
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(AddContact.class), emptyMap2, emptyList2, addContactEnterTransition, GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE, GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE, GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE, null, addContactContent);
        // EditContact needs neither view model argument; its data comes from its route.
        Function4 editContactContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-812834048, true, (Function4) (scope, entry, composer, changed) -> editContactScreen(parentNavController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue()));
        Map emptyMap3 = MapsKt.emptyMap();
        List<NavDeepLink> emptyList3 = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> editContactEnterTransition = GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$9.INSTANCE;
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(EditContact.class), emptyMap3, emptyList3, editContactEnterTransition, GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE, GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$11.INSTANCE, GraphContactsKt$graphContacts$lambda$0$$inlined$composableWithTransitions$default$12.INSTANCE, null, editContactContent);
        // Returns Unit because the graph builder is typed as a Function1 that returns Unit.
        return Unit.INSTANCE;
    }

    /**
     * Renders the Contacts list. Optional arguments come from the entry's Bundle with defaults, so
     * an entry with no Bundle yields title "", showTabs true, showSync true, showMore false and
     * showAddContacts false.
     */
    private static final Unit contactsScreen(SyncPhoneContactsViewModel syncPhoneContactsViewModel, NavHostController parentNavController, AnimatedContentScope animatedScope, NavBackStackEntry backStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        Bundle titleArgs = backStackEntry.getArguments();
        // getString with a default already covers a missing key. The null fallback on the next
        // line covers a missing Bundle, so title is never null.
        String string = titleArgs != null ? titleArgs.getString("title", "") : null;
        String title = string == null ? "" : string;
        Bundle tabsArgs = backStackEntry.getArguments();
        boolean showTabs = tabsArgs != null ? tabsArgs.getBoolean("showTabs", true) : true;
        Bundle syncArgs = backStackEntry.getArguments();
        boolean showSync = syncArgs != null ? syncArgs.getBoolean("showSync", true) : true;
        Bundle moreArgs = backStackEntry.getArguments();
        boolean showMore = moreArgs != null ? moreArgs.getBoolean("showMore", false) : false;
        Bundle addContactsArgs = backStackEntry.getArguments();
        boolean showAddContacts = addContactsArgs != null ? addContactsArgs.getBoolean("showAddContacts", false) : false;
        // The contact view model is scoped to the parent Contacts entry so all screens share it
        boolean entryChanged = composer.changed(backStackEntry);
        // The Contacts entry lookup is remembered and repeated only when backStackEntry changes.
        // getBackStackEntry throws IllegalArgumentException if Contacts is not on
        // parentNavController's back stack, so this screen must live inside that graph.
        Object cachedParentEntry = composer.rememberedValue();
        if (entryChanged || cachedParentEntry == Composer.Companion.getEmpty()) {
            cachedParentEntry = parentNavController.getBackStackEntry(Contacts.INSTANCE);
            composer.updateRememberedValue(cachedParentEntry);
        }
        NavBackStackEntry parentEntry = (NavBackStackEntry) cachedParentEntry;
        // The Hilt factory is built for the parent entry, so the view model lives in the Contacts
        // entry's store and is cleared with it.
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(parentEntry, composer, 0);
        ViewModelStoreOwner owner = parentEntry;
        // Uses the owner's default creation extras when it provides them, otherwise
        // CreationExtras.Empty.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // Returns the instance already held in parentEntry's store if there is one; otherwise the
        // factory creates it. This is how AddContact and EditContact receive the same object.
        final ContactViewModel contactViewModel = (ContactViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ContactViewModel.class), parentEntry, null, factory, extras, composer, 0, 0);
        // Each callback is remembered and keyed on the controller instance, so recomposition
        // reuses the same lambda unless a different controller arrives. rememberedValue is
        // positional, so each read must be followed by its own conditional update, in this order,
        // on every composition.
        boolean addControllerChanged = composer.changedInstance(parentNavController);
        Object cachedOnAdd = composer.rememberedValue();
        if (addControllerChanged || cachedOnAdd == Composer.Companion.getEmpty()) {
            cachedOnAdd = (Function0<Unit>) () -> navigateToAddContact(parentNavController);
            composer.updateRememberedValue(cachedOnAdd);
        }
        Function0 onAddContactClicked = (Function0) cachedOnAdd;
        boolean editControllerChanged = composer.changedInstance(parentNavController);
        Object cachedOnItem = composer.rememberedValue();
        if (editControllerChanged || cachedOnItem == Composer.Companion.getEmpty()) {
            // An item click passes its ContactCache, which navigateToEditContact turns into an
            // EditContact route.
            cachedOnItem = (Function1<ContactCache, Unit>) cache -> navigateToEditContact(parentNavController, cache);
            composer.updateRememberedValue(cachedOnItem);
        }
        Function1 onContactItemClicked = (Function1) cachedOnItem;
        boolean backControllerChanged = composer.changedInstance(parentNavController);
        Object cachedOnBack = composer.rememberedValue();
        if (backControllerChanged || cachedOnBack == Composer.Companion.getEmpty()) {
            cachedOnBack = (Function0<Unit>) () -> onContactsBack(parentNavController);
            composer.updateRememberedValue(cachedOnBack);
        }
        Function0 onBackPress = (Function0) cachedOnBack;
        // showAddContacts is passed before showTabs, showSync and showMore, which is not the order
        // in which they were read from the Bundle.
        ContactsScreenKt.ContactsScreen(false, title, syncPhoneContactsViewModel, null, null, null, false, contactViewModel, showAddContacts, showTabs, showSync, showMore, onAddContactClicked, onContactItemClicked, onBackPress, composer, ContactViewModel.$stable << 21, 0, 121);
        return Unit.INSTANCE;
    }

    /**
     * Pushes AddContact. launchSingleTop stops a second tap from stacking another AddContact while
     * one is already on top.
     */
    private static Unit navigateToAddContact(NavHostController parentNavController) {
        parentNavController.navigate(AddContact.INSTANCE, options -> applyAddContactOptions(options));
        return Unit.INSTANCE;
    }

    private static Unit applyAddContactOptions(NavOptionsBuilder options) {
        Intrinsics.checkNotNullParameter(options, "");
        options.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }

    /**
     * Copies id, number and names into the route, so EditContact can rebuild its data from its own
     * entry. A null cache throws before navigating.
     */
    private static Unit navigateToEditContact(NavHostController parentNavController, ContactCache cache) {
        Intrinsics.checkNotNullParameter(cache, "");
        parentNavController.navigate(new EditContact(cache.getId(), cache.getCellphoneNumber(), cache.getFirstName(), cache.getLastName()), options -> applyEditContactOptions(options));
        return Unit.INSTANCE;
    }

    /**
     * Uses the same single-top rule as AddContact, so repeated item clicks while EditContact is on
     * top do not add a second EditContact entry above it.
     */
    private static Unit applyEditContactOptions(NavOptionsBuilder options) {
        Intrinsics.checkNotNullParameter(options, "");
        options.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }

    /**
     * All three back handlers only call parentNavController.popBackStack().
     */
    private static Unit onContactsBack(NavHostController parentNavController) {
        // The Boolean that popBackStack returns is ignored, so a back press with nothing to pop
        // has no further effect here.
        parentNavController.popBackStack();
        return Unit.INSTANCE;
    }

    /**
     * Renders AddContact with the ContactViewModel shared with Contacts, resolved from the
     * Contacts entry as in contactsScreen, plus the app view model captured in graphContacts.
     */
    private static final Unit addContactScreen(AppViewModel appViewModel, NavHostController parentNavController, AnimatedContentScope animatedScope, NavBackStackEntry backStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        boolean entryChanged = composer.changed(backStackEntry);
        Object cachedParentEntry = composer.rememberedValue();
        // Same remembered lookup and the same precondition: Contacts must be on
        // parentNavController's back stack, or getBackStackEntry throws.
        if (entryChanged || cachedParentEntry == Composer.Companion.getEmpty()) {
            cachedParentEntry = parentNavController.getBackStackEntry(Contacts.INSTANCE);
            composer.updateRememberedValue(cachedParentEntry);
        }
        NavBackStackEntry parentEntry = (NavBackStackEntry) cachedParentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(parentEntry, composer, 0);
        ViewModelStoreOwner owner = parentEntry;
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        final ContactViewModel contactViewModel = (ContactViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ContactViewModel.class), parentEntry, null, factory, extras, composer, 0, 0);
        boolean controllerChanged = composer.changedInstance(parentNavController);
        Object cachedOnBack = composer.rememberedValue();
        if (controllerChanged || cachedOnBack == Composer.Companion.getEmpty()) {
            cachedOnBack = (Function0<Unit>) () -> onAddContactBack(parentNavController);
            composer.updateRememberedValue(cachedOnBack);
        }
        int contactViewModelFlags = ContactViewModel.$stable << 21;
        int appViewModelFlags = AppViewModel.$stable << 24;
        Boolean bool = Boolean.FALSE;
        AddContactScreenKt.AddContactScreen(null, null, null, null, bool, bool, null, contactViewModel, appViewModel, (Function0) cachedOnBack, composer, contactViewModelFlags | 0x36db6 | appViewModelFlags, 64);
        return Unit.INSTANCE;
    }

    private static Unit onAddContactBack(NavHostController parentNavController) {
        // Pops the top entry, ignoring the result just as onContactsBack does.
        parentNavController.popBackStack();
        return Unit.INSTANCE;
    }

    /**
     * Renders EditContact from its route's data, so the screen can be recreated from its
     * back-stack entry without the ContactCache that opened it.
     */
    private static final Unit editContactScreen(NavHostController parentNavController, AnimatedContentScope animatedScope, NavBackStackEntry backStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedScope, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        // toRoute decodes the EditContact fields from this entry's arguments. It works only
        // because this lambda is registered for the EditContact destination.
        EditContact editContact = (EditContact) NavBackStackEntryKt.toRoute(backStackEntry, Reflection.getOrCreateKotlinClass(EditContact.class));
        boolean entryChanged = composer.changed(backStackEntry);
        Object cachedParentEntry = composer.rememberedValue();
        if (entryChanged || cachedParentEntry == Composer.Companion.getEmpty()) {
            cachedParentEntry = parentNavController.getBackStackEntry(Contacts.INSTANCE);
            composer.updateRememberedValue(cachedParentEntry);
        }
        NavBackStackEntry parentEntry = (NavBackStackEntry) cachedParentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(parentEntry, composer, 0);
        ViewModelStoreOwner owner = parentEntry;
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        final ContactViewModel contactViewModel = (ContactViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ContactViewModel.class), parentEntry, null, factory, extras, composer, 0, 0);
        // The fields go to EditContactScreen as id, first name, last name and cellphone. That
        // differs from the EditContact constructor, which takes cellphoneNumber before the names,
        // so match parameters by meaning when editing either call.
        long id = editContact.getId();
        String firstName = editContact.getFirstName();
        String lastName = editContact.getLastName();
        String cellphoneNumber = editContact.getCellphoneNumber();
        boolean controllerChanged = composer.changedInstance(parentNavController);
        Object cachedOnBack = composer.rememberedValue();
        if (controllerChanged || cachedOnBack == Composer.Companion.getEmpty()) {
            cachedOnBack = (Function0<Unit>) () -> onEditContactBack(parentNavController);
            composer.updateRememberedValue(cachedOnBack);
        }
        EditContactScreenKt.EditContactScreen(id, firstName, lastName, cellphoneNumber, contactViewModel, null, (Function0) cachedOnBack, composer, ContactViewModel.$stable << 12, 32);
        return Unit.INSTANCE;
    }

    /**
     * Popping EditContact leaves the shared view model in place, because it is held by the
     * Contacts entry and not by this one.
     */
    private static Unit onEditContactBack(NavHostController parentNavController) {
        parentNavController.popBackStack();
        return Unit.INSTANCE;
    }
}
