/*
 * Turns a chat's member list into live chat details. For kind 1 it watches the "user" table and,
 * on each change, reloads the members' rows by id and pairs them with the chat id and the app
 * user's id; any other kind throws.
 */
package mappers

import androidx.lifecycle.LiveData
import androidx.sqlite.SQLiteStatement
import app.services.GetUsersInChatUseCase
import entity.ChatUser
import model.ChatDetails
import model.ChatMembers

/**
 * Kind 1: turns a chat's member list (see [dao.ChatDao.observeChat]) into the chat's details,
 * loading the members from the user table of [useCase] (again on every change of that table).
 */
class UsersInChatMapper(val useCase: GetUsersInChatUseCase, val kind: Int) : (ChatMembers?) -> LiveData<ChatDetails?> {

    override fun invoke(members: ChatMembers?): LiveData<ChatDetails?> = when (kind) {
        1 -> {
            val userDao = useCase.users.userDao
            val ids = members?.userIds.orEmpty()
            // The false flag runs the query outside a transaction.
            userDao.database.invalidationTracker.createLiveData(arrayOf("user"), false) { connection ->
                val users = ArrayList<ChatUser>()
                if (ids.isNotEmpty()) {
                    // One placeholder per id, so three ids give "?,?,?".
                    val placeholders = ids.joinToString(",") { "?" }
                    val statement: SQLiteStatement = connection.prepare("SELECT * FROM user WHERE id IN ($placeholders)")
                    try {
                        // Bind positions start at 1, hence index + 1.
                        ids.forEachIndexed { index, id -> statement.bindText(index + 1, id) }
                        while (statement.step()) users.add(userDao.readRow(statement))
                    } finally {
                        statement.close()
                    }
                }
                // Null members give chat id 0 and no users.
                ChatDetails(members?.chatId ?: 0L, users, useCase.appUserId)
            }
        }
        else -> throw IllegalArgumentException("Unknown users-in-chat mapping kind $kind")
    }
}
