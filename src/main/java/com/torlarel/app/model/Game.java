/*
 * Holds an enabled flag, an image URL, a description, two play-button colors and a set of button,
 * tab, info-panel and redeem-error strings, all read from JSON by Gson. The class has no setters
 * and no constructor of its own, so every value comes from deserialization. Each getter returns
 * the stored value unchanged, which is null whenever its key was absent. Most fields map
 * snake_case keys through @SerializedName; the two without it are matched by field name.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

public final class Game {
    private Boolean enabled;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * Matched to the JSON key "description" by the field name.
     */
    private String description;

    /**
     * Both colors are kept as raw strings; nothing here parses or validates them, so a caller
     * converting them must handle malformed or null text.
     */
    @SerializedName("play_button_background_color")
    private String playButtonBackgroundColor;

    @SerializedName("play_button_text_color")
    private String playButtonTextColor;

    @SerializedName("play_button")
    private String playButton;

    @SerializedName("play_info_button")
    private String playInfoButton;

    @SerializedName("find_spot_button")
    private String findSpotButton;

    @SerializedName("leaderboard_tab")
    private String leaderboardTab;

    @SerializedName("play_tab")
    private String playTab;

    @SerializedName("redeem_point_currency_name")
    private String redeemPointCurrencyName;

    @SerializedName("redeem_point_error_body")
    private String redeemPointErrorBody;

    @SerializedName("redeem_point_error_subject")
    private String redeemPointErrorSubject;

    @SerializedName("redeem_point_error_submit")
    private String redeemPointErrorSubmit;

    @SerializedName("play_info_play_count_header")
    private String playInfoPlayCountHeader;

    @SerializedName("play_info_play_count_body")
    private String playInfoPlayCountBody;

    @SerializedName("play_info_coins_header")
    private String playInfoCoinsHeader;

    @SerializedName("play_info_coins_body")
    private String playInfoCoinsBody;

    public final String getDescription() {
        return this.description;
    }

    public final String getFindSpotButton() {
        return this.findSpotButton;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getLeaderboardTab() {
        return this.leaderboardTab;
    }

    public final String getPlayButton() {
        return this.playButton;
    }

    public final String getPlayButtonBackgroundColor() {
        return this.playButtonBackgroundColor;
    }

    public final String getPlayButtonTextColor() {
        return this.playButtonTextColor;
    }

    public final String getPlayInfoButton() {
        return this.playInfoButton;
    }

    public final String getPlayInfoCoinsBody() {
        return this.playInfoCoinsBody;
    }

    public final String getPlayInfoCoinsHeader() {
        return this.playInfoCoinsHeader;
    }

    public final String getPlayInfoPlayCountBody() {
        return this.playInfoPlayCountBody;
    }

    public final String getPlayInfoPlayCountHeader() {
        return this.playInfoPlayCountHeader;
    }

    public final String getPlayTab() {
        return this.playTab;
    }

    public final String getRedeemPointCurrencyName() {
        return this.redeemPointCurrencyName;
    }

    public final String getRedeemPointErrorBody() {
        return this.redeemPointErrorBody;
    }

    public final String getRedeemPointErrorSubject() {
        return this.redeemPointErrorSubject;
    }

    public final String getRedeemPointErrorSubmit() {
        return this.redeemPointErrorSubmit;
    }

    /**
     * Returns the boxed flag as stored, so it can be null; unboxing it directly, as in if
     * (game.getEnabled()), throws NullPointerException when the key was absent.
     */
    public final Boolean getEnabled() {
        return this.enabled;
    }
}
