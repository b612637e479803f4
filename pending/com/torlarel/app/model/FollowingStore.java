package com.torlarel.app.model;

import java.util.List;

import yb.b_2;

/**
 * getStoreDatas returns the stored list itself, or null when never set.
 */
public class FollowingStore extends BaseResponse {
  @b_2("stores")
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
