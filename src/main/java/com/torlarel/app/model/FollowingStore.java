/*
 * Holds the "stores" list of a reply, filled by Gson or passed to the second constructor, and
 * returns that same list from its getter.
 */
package com.torlarel.app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FollowingStore extends BaseResponse {
  @SerializedName("stores")
  List<StoreData> storeDatas;

  // ctr
  public FollowingStore() {
  }

  public FollowingStore(List<StoreData> storeDatas) {
    this.storeDatas = storeDatas;
  }

  // getter
  public List<StoreData> getStoreDatas() {
    return storeDatas;
  }
}
