package app.callback

/**
 * Clicks from the rewards lists: [action] names what was tapped (a stats row's position, or
 * "redeem" for a reward's redeem button), [id] the reward it concerns (empty when none) and
 * [isMysteryPrize] whether that reward is a mystery prize.
 */
interface HeaderClickCallback {
    fun onHeaderClick(action: String, id: String, isMysteryPrize: Boolean = false)
}
