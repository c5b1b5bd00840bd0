package repository

/**
 * The announcements kept in the database.
 * It is the binding of provider id 51 (ApplicationComponent), built by ProviderSwitch as
 * [AnnouncementRepository]; the view-model switch (SwitchingProvider) asks for it under this name.
 */
typealias NotificationRepository = AnnouncementRepository
