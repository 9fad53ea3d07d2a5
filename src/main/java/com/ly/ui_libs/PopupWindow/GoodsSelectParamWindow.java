/*
 * Lets the user pick a spec and a quantity for a goods item, then hands the choice to a listener
 * for adding to the cart or buying. setData fills the spec tags, the rights chips, the price, the
 * name and the picture. Tapping a tag stores select_spec, which the two action buttons later read
 * together with shopNum. setDeliveryInfo writes the delivery line, and taps on that line go to the
 * same listener with empty strings. select_spec stays set across setData calls until resetSpecInfo
 * clears it.
 */
package com.ly.ui_libs.PopupWindow;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.R;
import com.ly.ui_libs.databinding.PopSelectParamLayoutBinding;
import com.ly.ui_libs.entity.DeliveryInfo;
import com.ly.ui_libs.entity.SpecGoodsInfo;
import com.ly.ui_libs.entity.customerRights;
import com.ly.ui_libs.entity.goodsSpecInfo;
import com.orhanobut.logger.Logger;
import com.talravik.baselibs.basePopupWindow;
import com.talravik.baselibs.utils.DisplayUtil;

import java.util.List;

/**
 * Description:选择商品参数
 */
public class GoodsSelectParamWindow extends basePopupWindow {
    private PopSelectParamLayoutBinding binding;
    private List<goodsSpecInfo> specs;
    private onPopItemClickListener itemClickListener;
    /**
     * Null means no spec is chosen. The buy buttons block on null only when the spec list is
     * non-empty.
     */
    private goodsSpecInfo select_spec;

    /**
     * Index kept for the caller through setPosition and getPosition. It is -1 by default and is
     * never read inside this class.
     */
    private int position = -1;
    /**
     * Quantity to buy, never below 1. It is shown in textNum and sent to the listener as a string.
     */
    private int shopNum = 1;

    public GoodsSelectParamWindow(Context context) {
        super(context);
        // initView uses binding, which initContentView set during super(context).
        initView();
    }
    public void setPosition(int position){
        this.position = position;
    }
    public int getPosition(){
        return this.position;
    }
    /**
     * Clears only the stored spec. The tag highlight in popNormsFlow stays until the next setData
     * resets it to -1.
     */
    public void resetSpecInfo(){
        this.select_spec = null;
    }

    public void setData(SpecGoodsInfo specGoodsInfo, List<goodsSpecInfo> specList,String imageUrl,List<customerRights> rights_list) {
        this.specs = specList;
        // A null or empty list hides the spec row and its label, and the buttons then skip the
        // spec check.
        if(specList==null||specList.size()==0){//没有规格
            binding.popNormsFlow.setVisibility(View.GONE);
            binding.textView4.setVisibility(View.GONE);
        }else{
            Logger.i("setData----"+specList.size());
            binding.popNormsFlow.setVisibility(View.VISIBLE);
            binding.textView4.setVisibility(View.VISIBLE);
            binding.popNormsFlow.setEntity(specList);
            // Passing -1 clears any highlight left over from an earlier goods item.
            binding.popNormsFlow.setSelectedPosition(-1);
            binding.popNormsFlow.setOnTagClickListener((view, position) -> {
                select_spec = specList.get(position);
                binding.popNormsFlow.setSelectedPosition(position);
                // Price and picture change only when the spec carries them; otherwise the values
                // shown before are kept.
                if(select_spec.sale_price!=null) {
                    binding.tvPrice.setText(select_spec.sale_price);
                }
                if(select_spec.spec_thumb_image!=null) {
                    ImageLoaderManager.getInstance().displayImageForRadius(binding.imageView, select_spec.spec_thumb_image, 10);
                }
            });
        }
        //======权益=======
        if(rights_list.size()==0){
            binding.flowLayout.setVisibility(View.GONE);
            binding.textView8.setVisibility(View.GONE);
        }else{
            binding.flowLayout.setVisibility(View.VISIBLE);
            binding.textView8.setVisibility(View.VISIBLE);
            // Old chips are removed before new ones are added, so repeated calls don't pile them
            // up.
            binding.flowLayout.removeAllViews();
            for(customerRights rights:rights_list){
                // Each right becomes a 12sp TextView chip with 10/5 dp padding. Its top and right
                // margins of 10 are raw pixels, while the padding is converted from dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 10, 10, 0);
                TextView textView = new TextView(context);//创建textview
                textView.setLayoutParams(params);//设置参数
                textView.setPadding(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 5), DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 5));
                textView.setText(rights.rights_name);//设置文本
                textView.setTextSize(12);//设置字体大小
                textView.setTextColor(ContextCompat.getColor(context, R.color.text_333333));//设置字体的颜色
                textView.setBackgroundResource(R.drawable.shape_f2f2f2_radius_5);//设置背景样式

                binding.flowLayout.addView(textView);
            }

        }

        // This runs after the spec handling, so the goods-level price is shown first and a later
        // tag tap overwrites it.
        binding.tvPrice.setText(specGoodsInfo.sale_price);
        binding.textGoodsName.setText(specGoodsInfo.goods_name);
        ImageLoaderManager.getInstance().displayImageForRadius(binding.imageView,imageUrl,10);
    }

    //======配送信息========
    public void setDeliveryInfo(DeliveryInfo info){
        // An empty address shows a prompt and stops there.
        if(info.receive_address.isEmpty()){
            if(binding!=null)
                binding.textDelivery.setText("请选择地址查询配送信息");
            return;
        }
        // Builds text such as "addr  |  邮费：免邮" for a fee of 0, "addr  |  邮费：￥12" for a fee of 12,
        // or "addr  |  该区域暂不配送" when can_delivery is 0.
        StringBuilder sb = new StringBuilder();
        sb.append(info.receive_address);
        if(info.can_delivery==0){
            sb.append("  |  该区域暂不配送");
        }else{
            sb.append("  |  邮费：");
            if(info.delivery_fee==0)
                sb.append("免邮");
            else
                sb.append("￥"+info.delivery_fee);
        }
        if(binding!=null)
            binding.textDelivery.setText(sb.toString());
    }

    private void initView(){
        binding.imgClose.setOnClickListener(v->{dismiss();});
        // Each tap raises the count and switches the minus icon to its active image.
        binding.textAdd.setOnClickListener(v->{
            shopNum++;
            binding.textNum.setText(shopNum+"");
            binding.textSubtract.setImageResource(R.mipmap.ic_subtract_on);
        });
        // Example: at 2, a tap gives 1 and the off icon; at 1, the count stays 1.
        binding.textSubtract.setOnClickListener(v->{
            if(shopNum>1)
                shopNum--;                
            if(shopNum==1)
                binding.textSubtract.setImageResource(R.mipmap.ic_subtract_off);                
            binding.textNum.setText(shopNum+"");
        });
        binding.textAddCart.setOnClickListener(v -> {
            Log.i("TAG","---------textAddCart");
            // With specs present and none selected, a toast asks for a spec. Without specs, the
            // listener gets "" as the spec id.
            if(specs!=null&&specs.size()!=0&&select_spec==null){
                Toast.makeText(context.getApplicationContext(),"请选择规格",Toast.LENGTH_SHORT).show();
                return;
            }
            if(itemClickListener!=null)
                itemClickListener.itemClick(v,select_spec==null?"":select_spec.spec_no,shopNum+"");
        });
        binding.textShop.setOnClickListener(v->{
            Logger.i("specs----"+(specs==null?0:specs.size()));

            // When there is no spec list, no spec is needed, so the listener is called with an
            // empty id.
            if(specs==null||specs.size()==0){
                if(itemClickListener!=null)
                    itemClickListener.itemClick(v,"",shopNum+"");
                return;
            }
            if(select_spec==null){
                Toast.makeText(context.getApplicationContext(),"请选择规格",Toast.LENGTH_SHORT).show();
                return;
            }
            if(itemClickListener!=null)
                itemClickListener.itemClick(v,select_spec.spec_no,shopNum+"");
        });
        //-------------跳转选择配送地址--------------------
        binding.textDelivery.setOnClickListener(v->{
            // The delivery row sends empty spec and count strings; the listener tells this tap
            // apart from the others by the view.
            if(itemClickListener!=null)
                itemClickListener.itemClick(v,"","");
        });
    }
    public void setItemClickListener(onPopItemClickListener onPopItemClickListener) {
        this.itemClickListener = onPopItemClickListener;
    }

    @Override
    protected View initContentView() {
        binding=PopSelectParamLayoutBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    protected int initWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int initHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }
    /**
     * Receives the tapped view, the chosen spec_no ("" when there is none) and the quantity as
     * text.
     */
    public interface onPopItemClickListener {
        void itemClick(View view,String spec_id,String buy_num);
    }
}
