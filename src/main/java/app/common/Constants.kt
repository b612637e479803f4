package app.common

import app.dialogs.AppConfig

/**
 * Values the screens read by name. They follow the app configuration the backend sent, so they
 * are read afresh on each use.
 */
object Constants {
    /** The app's primary colour, as text Color.parseColor accepts (AppConfig.primaryColor). */
    val PRIMARY_COLOR: String
        get() = AppConfig.primaryColor

    /** Title of the stores screen (AppConfig.storeNavTitle, "Stores" until configured). */
    val STORES_TITLE: String
        get() = AppConfig.storeNavTitle
}
