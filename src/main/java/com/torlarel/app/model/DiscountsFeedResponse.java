/*
 * Models a feed page reply read by Gson: page-level title, store, loyalty, layout and navigation
 * data, plus a list of FeedItem rows. Each row carries a type string and only the payload objects
 * the reply sent for it, so most payload fields of a row are null. Settings presets some flags,
 * and FeedItem compares rows by their serialized JSON.
 */
package com.torlarel.app.model;

import com.torlarel.app.feed.model.CompactLink;
import com.torlarel.app.feed.model.Footer;
import com.torlarel.app.feed.model.Prices;
import com.torlarel.app.feed.model.StoreDetails;
import com.torlarel.app.feed.model.TabContainer;
import com.torlarel.app.feed.model.VideoData;
import com.torlarel.app.feed.model.WebViewData;

import java.util.List;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class DiscountsFeedResponse extends BaseResponse {
  @SerializedName("title")
  public String title;

  @SerializedName("store")
  public StoreData store;

  @SerializedName("loyalty_config")
  public LoyaltyConfig loyaltyConfig;

  @SerializedName("items")
  public List<FeedItem> feedItems;

  @SerializedName("settings")
  public Settings settings;

  public Animation animation;

  @SerializedName("preview")
  public Preview preview;

  public Footer footer;

  @SerializedName("layout")
  public Layout layout;

  @SerializedName("navigation")
  public List<Navigation> navigation;

  public static class Preview {
    @SerializedName("age_gate")
    public boolean ageGate;

    @SerializedName("age_gate_url")
    public String ageGateUrl;

    @SerializedName("type")
    public String type;

    @SerializedName("specials")
    public List<SpecialPreviewData> specials;
  }

  /**
   * Because this class has an implicit no-argument constructor, Gson keeps the initial values for
   * missing keys: loyaltyAuthenticated then reads true, and requireLoyalty, requireLogin and
   * promptForRating read false.
   */
  public static class Settings {
    @SerializedName("background")
    public Background background;

    @SerializedName("floating_button")
    public PageFloatingButton floatingButton;

    @SerializedName("location_disabled")
    public boolean locationDisabled;

    @SerializedName("loyalty_authenticated")
    public boolean loyaltyAuthenticated = true;

    @SerializedName("require_loyalty")
    public boolean requireLoyalty = false;

    @SerializedName("require_login")
    public boolean requireLogin = false;

    /**
     * A boxed Long, so a reply without this key leaves it null rather than 0; callers must check
     * it before unboxing.
     */
    @SerializedName("refresh_interval_seconds")
    public Long refreshIntervalSeconds;

    @SerializedName("redirect_to_page")
    public boolean redirectToPage;

    @SerializedName("prompt_for_rating")
    public boolean promptForRating = false;
  }

  public static class Layout {
    @SerializedName("loyalty")
    public boolean loyalty;

    @SerializedName("header_text")
    public String headerText;

    @SerializedName("address_bar")
    public boolean address_bar;

    @SerializedName("remove_back_button")
    public boolean removeBackButton;
  }

  public static class Animation {
    public String url;
    public String file;
  }

  /**
   * Row keeps its column count as a string, while CarouselInfo below uses an Integer under the
   * same key name.
   */
  public static class Row {
    @SerializedName("id")
    public String id;

    @SerializedName("columns")
    public String columns;

    @SerializedName("full_bleed")
    public Boolean fullBleed;

    @SerializedName("full_bleed_top_padding")
    public Boolean fullBleedTopPadding;

    @SerializedName("full_bleed_bottom_padding")
    public Boolean fullBleedBottomPadding;
  }

  /**
   * The integer fields are boxed, so each is null when its key is absent.
   */
  public static class CarouselInfo {
    @SerializedName("type")
    public String type;

    @SerializedName("columns")
    public Integer columns;

    @SerializedName("carousel_title")
    public String carouselTitle;

    @SerializedName("carousel_link_copy")
    public String carouselLinkCopy;

    @SerializedName("carousel_function")
    public String carouselFunction;

    @SerializedName("carousel_page_id")
    public Integer carouselPageId;
  }

  /**
   * Only a one-argument constructor exists, so code building a row by hand must supply its type up
   * front.
   */
  public static class FeedItem {
    @SerializedName("type")
    public String type;

    @SerializedName("id")
    public String id;

    @SerializedName("row_color")
    public String row_color;

    @SerializedName("store_details")
    public StoreDetails storeDetails;

    public Prices prices;

    public Footer footer;

    @SerializedName("element")
    public Element element;

    @SerializedName("compact_link")
    public CompactLink compactLink;

    @SerializedName("tab_container")
    public TabContainer tabContainer;

    @SerializedName("special")
    public SpecialContentData special;

    @SerializedName("fuel_rewards")
    public FuelRewardsData fuelRewardsData;

    @SerializedName("discount")
    public DiscountData discountData;

    @SerializedName("button")
    public ButtonData buttonData;

    @SerializedName("separator")
    public Separator separator;

    @SerializedName("row")
    public Row row;

    /**
     * The keys "carouselInfo" and "carouselItems" are camel-cased, unlike the snake_case keys
     * around them, so the reply must spell them exactly that way.
     */
    @SerializedName("carouselInfo")
    public CarouselInfo carouselInfo;

    @SerializedName("carouselItems")
    public List<SpecialContentData> carouselItems;

    @SerializedName("club")
    public CardData clubData;

    public VideoData video;
    public String divider;

    @SerializedName("webview")
    public WebViewData webview;

    /** Set on rows of type "message". */
    @SerializedName("message")
    public com.torlarel.app.feed.model.FeedMessage message;

    /**
     * Sets only the type; every payload field stays null until assigned.
     */
    public FeedItem(String type) {
      this.type = type;
    }

    // equal when both serialize to the same JSON
    @Override
    public boolean equals(Object obj) {
      // A new Gson is created on every call. Equality rests entirely on comparing the two results
      // of toJson, with no field-by-field checks here.
      Gson serializer = new Gson();
      // A null argument serializes to the text null, which never matches a row's object form, so
      // equals(null) is false; two distinct rows holding the same type and payload values compare
      // equal.
      return serializer.toJson(obj).equals(serializer.toJson(this));
    }
  }
}
