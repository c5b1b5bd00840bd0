package app.imageloader

/**
 * The chat modules' and smart-access repository's encryption service; their factories build a
 * new one for each. Nothing in the app calls it yet, so it carries no members.
 */
class EncryptionService
