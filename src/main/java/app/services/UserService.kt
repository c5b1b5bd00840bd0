package app.services

import app.db.UserDao

/** The chat service's users, kept in the table that [userDao] reads. */
class UserService(@JvmField val userDao: UserDao)
