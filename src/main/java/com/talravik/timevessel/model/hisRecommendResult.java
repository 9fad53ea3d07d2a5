/*
 * Pages goods under data with boxed Long counters, which are null rather than 0 when unset.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;
import java.util.List;

public class hisRecommendResult implements Serializable {
   public Long code;
   public String msg;
   public RecommendResult data;

   /**
    * Static nested type, so it can be created without an hisRecommendResult instance.
    */
   public static class RecommendResult {
      public Long current_page;
      public List<GoodsInfo> data;
      public Long last_page;
      public Long per_page;
      public Long total;
   }
}
