package app.services

import app.db.QueueItemDao

/** The chat service's upload queue, kept in the table that [queueItemDao] reads. */
class QueueService(@JvmField val queueItemDao: QueueItemDao)
