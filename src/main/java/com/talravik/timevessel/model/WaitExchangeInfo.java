/*
 * Groups equity-exchange data into rank, direct and indirect sections, with the direct section
 * nesting the recommend and consume sections. Each section keeps its own wait_exchange_num beside
 * its rule and description text, so there is no single total.
 */
package com.talravik.timevessel.model;

import java.util.List;

public class WaitExchangeInfo {
    public RankInfo rank_info;
    /**
     * Refers to the UI library's EquityInfo by its full name instead of an import.
     */
    public com.ly.ui_libs.entity.EquityInfo equity_info;
    public DirectInfo direct_info;
    public IndirectInfo indirect_info;

    /**
     * ConsumeInfo and RecommendInfo are reached only through DirectInfo, not as top-level fields
     * of this class.
     */
    public static class ConsumeInfo {
        public int wait_exchange_num;
        public String equity_settlement_amount;// 拥有结算金额（元）
        public String consume_rule; //消费规则
        public String equity_consume_desc; //消费规则描述
    }

    public static class RecommendInfo {
        public int wait_exchange_num; //待兑换权益股
        public int recommend_num; //累计推荐
        public String recommend_rule; //推荐权益股规则
        public String equity_recommend_desc;
    }

    public static class IndirectInfo {
        public int indirect_num; //间接会员
        public int wait_exchange_num; //待兑换权益股
        public String indirect_rule; //间接直属规则
        public String equity_indirect_desc; // 间接会员描述
        public int new_indirect_num;
    }

    public static class RankInfo {
        public int exchange_num;//榜单会员：已兑换权益股
        public List<RankItem> item_list;
        public String equity_rank_desc; // 榜单会员描述
        /**
         * value_rank is an int here but a String on each RankItem, so matching the two needs a
         * conversion.
         */
        public int value_rank;
        public String value_rank_dec;
    }

    public static class RankItem {
        public String item_id;
        public String value_rank;
        public String item_desc;
        public String exchange_num;
        /**
         * can_exchange and is_open_exchange are int flags that read 0 when unset.
         */
        public int can_exchange;
        public int is_open_exchange;
    }

    public static class DirectInfo {
        /**
         * direct_num is a string, unlike the int counts in the other sections.
         */
        public String direct_num;//一代直属（人）
        public String direct_desc;
        public RecommendInfo recommend_info;
        public ConsumeInfo consume_info;
    }

}
