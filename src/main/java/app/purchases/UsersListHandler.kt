/*
 * Feeds PurchasesViewModel's live data: type 0 posts a purchased-item list, which may be null, and
 * any other type stores a user list and posts it wrapped as chat-user items with roles.
 */
package app.purchases

import chat.ChatRole
import entity.ChatUser
import model.ChatUserItem
import model.PurchasedItemContent

class UsersListHandler(val viewModel: PurchasesViewModel, val type: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val list = p1 as List<PurchasedItemContent>?
                viewModel.purchasedItemsLiveData.i(list)
                return Unit
            }
            else -> {
                val usersList = p1 as List<ChatUser>
                viewModel.apply {
                    users = usersList
                    // When appUser or its id is null, every user gets CHAT_USER; otherwise only
                    // the user whose id matches gets APP_USER.
                    val appUserId = appUserService.appUser?.id
                    val items = ArrayList<ChatUserItem>()
                    for (user in users) {
                        var role = ChatRole.CHAT_USER
                        if (appUserId != null && appUserId == user.id) {
                            role = ChatRole.APP_USER
                        }
                        val item = ChatUserItem(user, role)
                        // A null picture leaves the item's field untouched.
                        if (user.profilePicture != null) {
                            item.profilePictureEntity = user.profilePicture
                        }
                        items.add(item)
                    }
                    usersLiveData.i(items)
                }
                return Unit
            }
        }
    }
}
