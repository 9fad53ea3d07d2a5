/*
 * Wraps an int code, a message and a page of HomePageItem entries, each with item, recommender and
 * seller fields plus ScreenImage entries.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomePage implements Serializable {
	public int code;
	public String msg;
	public HomePageInfo data;

	/**
	 * Serializable inner classes also write their enclosing HomePage reference, which works
	 * because HomePage is itself Serializable.
	 */
	public class HomePageInfo implements Serializable {
		public int current_page;
		public ArrayList<HomePageItem> data;
		public int last_page;
		public int per_page;
		public int total;
	}

	public class HomePageItem implements Serializable {
		public String category_id;
		public String goods_id;
		public String goods_name;
		public String nickname;
		public int recommend_authority;
		public String recommend_id;
		public String recommend_user_id;
		public String recommend_nickname;
		/**
		 * An int here, while GoodsInfo keeps recommend_rate as a string.
		 */
		public int recommend_rate;
		public String recommend_reasons;
		public String recommend_type;
		public String sale_price;
		public int is_collect;
		public String total_time_vessel;
		public String seller_id;
		public String seller_name;
		public String seller_thumb_image;
		public String thumb_image;
		public int screen_type; //1 single 2：two-screen 3：multiple screen
		public List<ScreenImage> screen_images;
	}
}
