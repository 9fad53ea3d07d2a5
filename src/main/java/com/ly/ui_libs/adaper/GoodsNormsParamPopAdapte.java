/*
 * Shows one row per spec group, each with a tag flow of options, and tracks one chosen option per
 * group. Each tag tap records the choice in that group's slot. It then rebuilds a combined id and
 * name from every group chosen so far and sends them to the listener with the tapped option's
 * thumbnail.
 */
package com.ly.ui_libs.adaper;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ly.ui_libs.R;
import com.ly.ui_libs.entity.Entity;
import com.ly.ui_libs.entity.goodsSpec;
import com.ly.ui_libs.views.MyTagFlowLayout;

import java.util.List;

/**
 * 商品规格参数列表适配器
 */
public class GoodsNormsParamPopAdapte extends BaseQuickAdapter<goodsSpec, BaseViewHolder> {

    private paramChangeListener changeListener;
    private Entity[] selectedSpecs;
    private String selectId = "",selectedName = "";

    public GoodsNormsParamPopAdapte(List<goodsSpec> list) {
        super(R.layout.item_norms_param,list);
        // One slot per group, sized at construction; groups added to the list later get no slot.
        selectedSpecs = new Entity[list.size()];
    }

    @Override
    protected void convert(BaseViewHolder holder, goodsSpec spec){
        MyTagFlowLayout flowLayout = holder.getView(R.id.id_flowlayout);
        holder.setText(R.id.text_name,spec.name);
        flowLayout.setEntity(spec.child);
        flowLayout.setOnTagClickListener((view, position) -> {
            // getItemPosition maps the group to its slot, and a new tap replaces that group's
            // earlier choice.
            selectedSpecs[getItemPosition(spec)] = spec.child.get(position);
            selectedChange(spec.child.get(position).spec_thumb_image);
        });
    }

    /**
     * Walks the slots in group order and skips empty ones. Ids are joined with "_" and names with
     * two spaces; for example, choices id 3 "Red" and id 7 "XL" give "3_7" and "Red  XL".
     */
    private void selectedChange(String spec_thumb_image){
        selectId = "";
        selectedName = "";
        for(Entity entity:selectedSpecs){
           if(entity != null){
                if(selectId.equals("")){
                    selectId = entity.id;
                    selectedName = entity.name;
                }else{
                    selectId = selectId+"_"+entity.id;
                    selectedName = selectedName+"  "+entity.name;
                }
           }
        }
        if(changeListener != null){
            Log.i("onSelected","selectId========"+selectId);
            changeListener.paramChange(selectId,selectedName,spec_thumb_image);
        }
    }


    public void setChangeListener(paramChangeListener listener){
        this.changeListener = listener;
    }
    /**
     * 规格参数改变事件
     */
    public interface paramChangeListener{
        void paramChange(String value,String name,String spec_thumb_image);
    }
}
