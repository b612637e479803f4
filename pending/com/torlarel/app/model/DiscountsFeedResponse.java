package com.torlarel.app.model;

import com.torlarel.app.feed.model.CompactLink;
import com.torlarel.app.feed.model.Footer;
import com.torlarel.app.feed.model.Prices;
import com.torlarel.app.feed.model.StoreDetails;
import com.torlarel.app.feed.model.TabContainer;
import com.torlarel.app.feed.model.VideoData;
import com.torlarel.app.feed.model.WebViewData;

import java.util.List;

import xb.n_2;

import yb.b_2;

public class DiscountsFeedResponse extends BaseResponse {
  @b_2("title")
  public String title;

  @b_2("store")
  public StoreData store;

  @b_2("loyalty_config")
  public LoyaltyConfig loyaltyConfig;

  @b_2("items")
  public List<FeedItem> feedItems;

  @b_2("settings")
  public Settings settings;

  /**
   * animation and footer carry no key annotation, unlike the fields around them.
   */
  public Animation animation;

  @b_2("preview")
  public Preview preview;

  public Footer footer;

  @b_2("layout")
  public Layout layout;

  @b_2("navigation")
  public List<Navigation> navigation;

  public static class Preview {
    @b_2("age_gate")
    public boolean ageGate;

    @b_2("age_gate_url")
    public String ageGateUrl;

    @b_2("type")
    public String type;

    @b_2("specials")
    public List<SpecialPreviewData> specials;
  }

  public static class Settings {
    @b_2("background")
    public Background background;

    @b_2("floating_button")
    public PageFloatingButton floatingButton;

    @b_2("location_disabled")
    public boolean locationDisabled;

    /**
     * Unlike the other flags, loyaltyAuthenticated starts true, so it reads as authenticated until
     * something sets it false.
     */
    @b_2("loyalty_authenticated")
    public boolean loyaltyAuthenticated = true;

    @b_2("require_loyalty")
    public boolean requireLoyalty = false;

    @b_2("require_login")
    public boolean requireLogin = false;

    /**
     * This is a boxed Long, so it can be null as distinct from 0. Unboxing it without a check
     * throws a NullPointerException.
     */
    @b_2("refresh_interval_seconds")
    public Long refreshIntervalSeconds;

    @b_2("redirect_to_page")
    public boolean redirectToPage;

    @b_2("prompt_for_rating")
    public boolean promptForRating = false;
  }

  public static class Layout {
    @b_2("loyalty")
    public boolean loyalty;

    @b_2("header_text")
    public String headerText;

    @b_2("address_bar")
    public boolean address_bar;

    @b_2("remove_back_button")
    public boolean removeBackButton;
  }

  public static class Animation {
    public String url;
    public String file;
  }

  public static class Row {
    @b_2("id")
    public String id;

    /**
     * Row columns is a String, while CarouselInfo columns is an Integer, so the two values are not
     * interchangeable.
     */
    @b_2("columns")
    public String columns;

    @b_2("full_bleed")
    public Boolean fullBleed;

    @b_2("full_bleed_top_padding")
    public Boolean fullBleedTopPadding;

    @b_2("full_bleed_bottom_padding")
    public Boolean fullBleedBottomPadding;
  }

  public static class CarouselInfo {
    @b_2("type")
    public String type;

    /**
     * columns and carouselPageId are boxed and may be null.
     */
    @b_2("columns")
    public Integer columns;

    @b_2("carousel_title")
    public String carouselTitle;

    @b_2("carousel_link_copy")
    public String carouselLinkCopy;

    @b_2("carousel_function")
    public String carouselFunction;

    @b_2("carousel_page_id")
    public Integer carouselPageId;
  }

  /**
   * The constructor sets only type, so every other slot stays null until filled.
   */
  public static class FeedItem {
    @b_2("type")
    public String type;

    @b_2("id")
    public String id;

    @b_2("row_color")
    public String row_color;

    @b_2("store_details")
    public StoreDetails storeDetails;

    public Prices prices;

    public Footer footer;

    @b_2("element")
    public Element element;

    @b_2("compact_link")
    public CompactLink compactLink;

    @b_2("tab_container")
    public TabContainer tabContainer;

    @b_2("special")
    public SpecialContentData special;

    @b_2("fuel_rewards")
    public FuelRewardsData fuelRewardsData;

    @b_2("discount")
    public DiscountData discountData;

    @b_2("button")
    public ButtonData buttonData;

    @b_2("separator")
    public Separator separator;

    @b_2("row")
    public Row row;

    @b_2("carouselInfo")
    public CarouselInfo carouselInfo;

    @b_2("carouselItems")
    public List<SpecialContentData> carouselItems;

    @b_2("club")
    public CardData clubData;

    public VideoData video;
    public String divider;

    @b_2("webview")
    public WebViewData webview;

    /**
     * There is no no-arg constructor, so every FeedItem built in code must be given a type.
     */
    public FeedItem(String type) {
      this.type = type;
    }

    // equal when both serialize to the same JSON
    @Override
    public boolean equals(Object obj) {
      // A new n_2 is created on every call. Equality rests entirely on comparing the two results
      // of g, with no field-by-field checks here.
      n_2 serializer = new n_2();
      return serializer.g(obj).equals(serializer.g(this));
    }
  }
}
