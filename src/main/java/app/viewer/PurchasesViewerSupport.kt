package app.viewer

import app.purchases.PurchasesObserver
import app.purchases.PurchasesViewModel
import app.purchases.UsersListHandler

/*
 * The purchases viewer's wiring to its view model: the loaded purchases and chat users go
 * through the view model's handlers, and the screen follows both lists.
 */

/** Follows the purchases (rebuilding the pages) and the chat users (refreshing them) of [model]. */
fun PurchasesViewerFragment.subscribeUi(model: PurchasesViewModel) {
    model.purchasedItemsLiveData.observe(viewLifecycleOwner, PurchasesObserver(this, 0))
    model.usersLiveData.observe(viewLifecycleOwner, PurchasesObserver(this, 1))
}

/** Takes a loaded list of purchases (null for none loaded). */
fun PurchasesViewModel.onPurchasedItemsLoaded(result: Any?) {
    UsersListHandler(this, 0).invoke(result)
}

/** Takes a loaded list of chat users, marking the app's own user. */
fun PurchasesViewModel.onUsersLoaded(users: Any?) {
    UsersListHandler(this, 1).invoke(users)
}
