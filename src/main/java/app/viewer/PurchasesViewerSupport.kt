package app.viewer

import app.purchases.PurchasesObserver
import app.purchases.PurchasesViewModel
import app.purchases.UsersListHandler
import app.services.GetPurchasedItemUseCase
import app.services.UserService
import com.thecloseapp.close.channel.sdk.CloseChannelController
import di.ChannelGraph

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

/** The purchased items of the chat service's graph, filtered by kind for this screen. */
val PurchasesViewModel.getPurchasedItemUseCase: GetPurchasedItemUseCase
    get() = GetPurchasedItemUseCase((CloseChannelController.graph as ChannelGraph).purchasedItemRepository())

/** The chat service's users: the user repository that [PurchasesViewModel.userLoader] asks. */
val PurchasesViewModel.userService: UserService
    get() = userLoader.userRepository as UserService
