/*
 * Redeems game points, reloads the game and publishes a confirmation message, or the error status
 * on failure.
 */
package app.game

import com.torlarel.app.game.GameViewModel
import com.torlarel.app.model.BaseResponse
import app.network.ApiErrorResponse
import app.network.ApiSuccessResponse
import kotlinx.coroutines.flow.first
import java.text.NumberFormat
import java.util.regex.Pattern

suspend fun GameViewModel.RedeemPointsFetcher(points: String, rewardName: String) {
  val response = dataSource.service.redeemGameReward(points)
  loadingMutable.value = false
  // Error responses expose their status, and a null body yields a null result.
  if (response is ApiErrorResponse) resultMutable.value = (response.body as BaseResponse?)?.responseStatus
  if (response !is ApiSuccessResponse) return

  loadGame()
  // Takes the first digit run in the reward name and groups it by locale, so "Get 1500 coins"
  // becomes "1,500" in English locales.
  val matcher = Pattern.compile("\\d+").matcher(rewardName)
  val message = StringBuilder()
  if (matcher.find()) message.append(NumberFormat.getInstance().format(Integer.valueOf(matcher.group(0))))
  val currencyName = dataStoreManager.appVersionFlow.first()?.appConfig?.game?.redeemPointCurrencyName
  message.append(" ").append(currencyName).append(" redeemed!")
  messageMutable.value = message.toString()
}
