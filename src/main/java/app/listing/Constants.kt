package app.listing

/**
 * Actions the rewards lists report to their HeaderClickCallback.
 */
object Constants {
    /** A reward's redeem button was tapped. */
    const val REDEEM = "redeem"
}
