/*
 * Holds one carousel banner entry: a remote image address, a display name, a link, a carousel id
 * and an int local image id. It implements Serializable, so an entry can be written with Java
 * object serialization.
 */
package com.veldalix.superschool.student.activity.bean.library;

import java.io.Serializable;

public class BannerBean implements Serializable {

  //图片地址
  private String imageUrl;
  //广告名称
  private String carouselName;
  //广告链接
  private String carouselUrl;
  //轮播ID
  private String rid;

  //本地图片ID
  private int resoreId;

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getCarouselName() {
    return carouselName;
  }

  public void setCarouselName(String carouselName) {
    this.carouselName = carouselName;
  }

  public String getCarouselUrl() {
    return carouselUrl;
  }

  public void setCarouselUrl(String carouselUrl) {
    this.carouselUrl = carouselUrl;
  }

  public String getRid() {
    return rid;
  }

  public void setRid(String rid) {
    this.rid = rid;
  }

  /**
   * Returns 0 when setResoreId was never called, since an int field starts at zero.
   */
  public int getResoreId() {
    return resoreId;
  }

  public void setResoreId(int resoreId) {
    this.resoreId = resoreId;
  }
}
