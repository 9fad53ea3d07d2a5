/*
 * Shows a full-screen product sheet where the user picks a spec and a quantity, then adds to cart,
 * buys, or opens the delivery/rights row. setData stores the product, spec list, image and rights
 * list. setViewData renders them once the binding exists, either from onCreate or straight from
 * setData. Tapping a spec tag records it in select_spec, highlights it and shows that spec's price
 * and thumbnail. Button taps are reported through onPopItemClickListener with the spec number and
 * quantity as strings. setType chooses which of the two action buttons are visible.
 */
package com.ly.ui_libs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.R;
import com.ly.ui_libs.databinding.DialogGoodsSelectParamBinding;
import com.ly.ui_libs.entity.DeliveryInfo;
import com.ly.ui_libs.entity.SpecGoodsInfo;
import com.ly.ui_libs.entity.customerRights;
import com.ly.ui_libs.entity.goodsSpecInfo;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 规格选择对话框
 */
public class GoodsSelectParamDialog extends Dialog {


    /**
     * view tells which button was tapped. spec_no is "" when no spec applies, and num is the
     * quantity as text. Both are "" for the delivery row.
     */
    public interface onPopItemClickListener {
        void itemClick(View view, String spec_no, String num);
    }

    /**
     * A caller-chosen index, handed back unchanged and -1 until set.
     */
    private int position = -1;
    private onPopItemClickListener itemClickListener;
    private DialogGoodsSelectParamBinding binding;
    /**
     * The quantity starts at 1, and the minus button never takes it below 1.
     */
    private int shopNum = 1;
    //规格信息
    private goodsSpecInfo select_spec;

    private List<goodsSpecInfo> specs;

    private SpecGoodsInfo goodsInfo;

    //商品图片
    private String goodsImg;

    //权益配置
    List<customerRights> customer_rights_list;


    public void setPosition(int position) {
        this.position = position;
    }
    public int getPosition() {
        return position;
    }
    /**
     * Clears only the chosen spec. The highlighted tag in the flow is left as it is.
     */
    public void resetSpecInfo(){
        select_spec = null;
    }


    public GoodsSelectParamDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogGoodsSelectParamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //昏暗度为0
        getWindow().setDimAmount(0f);
        initView();

        // If setData ran before show(), the stored data is rendered now.
        if (goodsInfo != null)
            setViewData();


    }

    /**
     * Only forwards to Dialog.show().
     */
    @Override
    public void show() {
        super.show();
    }

    private void initView() {

        binding.imgClose.setOnClickListener(view -> dismiss());

        binding.imgAdd.setOnClickListener(view -> {

            // Plus has no upper limit. Because the count is now at least 2, the minus icon
            // switches to its active image.
            shopNum++;
            binding.textNum.setText(shopNum + "");
            binding.imgSub.setImageResource(R.mipmap.card_reduce_blank);
        });

        binding.imgSub.setOnClickListener(view -> {

            // Minus turns 2 into 1 and greys the icon. At 1 the count stays at 1.
            if (shopNum > 1)
                shopNum--;
            if (shopNum == 1)
                binding.imgSub.setImageResource(R.mipmap.card_reduce_grey);
            binding.textNum.setText(shopNum + "");
        });

        binding.textAddCart.setOnClickListener(view -> {
            Log.i("TAG", "---------textAddCart");
            // A spec is required only when the product has specs. With none, the listener gets ""
            // as the spec, for example itemClick(view, "", "3") for a quantity of 3.
            if (specs.size() != 0&&select_spec==null){
                Toast.makeText(getContext().getApplicationContext(),"请选择规格",Toast.LENGTH_SHORT).show();
                return;
            }
            if (itemClickListener != null)
                itemClickListener.itemClick(view,select_spec==null?"":select_spec.spec_no,shopNum+"");


        });

        // Follows the same rule as add-to-cart: with no specs it reports right away, otherwise it
        // needs a chosen spec first.
        binding.textShop.setOnClickListener(view -> {
            Logger.i("specs----"+specs.size());
            if (specs.size() == 0) {
                if (itemClickListener != null)
                    itemClickListener.itemClick(view, "", shopNum + "");
            }  else {
                if (select_spec == null)
                    Toast.makeText(getContext().getApplicationContext(), "请选择规格", Toast.LENGTH_SHORT).show();
                else
                if (itemClickListener != null)
                    itemClickListener.itemClick(view, select_spec.spec_no, shopNum + "");
            }
        });

        // Passes empty spec and quantity, so the listener must tell this tap apart by the view.
        binding.textDelivery.setOnClickListener(v->{
           if (itemClickListener!=null)
               itemClickListener.itemClick(v,"","");
        });
    }

    /**
     * 根据type类型设置按钮
     *
     * @param type 0是添加购物车和购买，1是购买，2是添加购物车
     */
    public void setType(int type) {
        // Any other type value leaves both buttons as they were.
        if (type == 0) {
            binding.textAddCart.setVisibility(View.VISIBLE);
            binding.textShop.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            binding.textAddCart.setVisibility(View.GONE);
            binding.textShop.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            binding.textAddCart.setVisibility(View.VISIBLE);
            binding.textShop.setVisibility(View.GONE);
        }
    }


    /**
     * The values are always stored. They are drawn at once only when the dialog has already been
     * created.
     */
    public void setData(SpecGoodsInfo goodsInfo, List<goodsSpecInfo> specs,String goodsImg,List<customerRights> customer_rights_list) {

        this.goodsInfo = goodsInfo;
        this.specs = specs;
        this.goodsImg = goodsImg;
        this.customer_rights_list = customer_rights_list;

        if (binding != null)
            setViewData();
    }

    private void setViewData(){

        // Resetting the highlight to -1 means each render starts with no tag marked. select_spec
        // itself is cleared only by resetSpecInfo.
        if (specs != null && specs.size() != 0) {
            Logger.i("setData----"+specs.size());
            binding.textView4.setVisibility(View.VISIBLE);
            binding.popNormsFlow.setEntity(specs);

            binding.popNormsFlow.setSelectedPosition(-1);
            binding.popNormsFlow.setOnTagClickListener((view,i)->{

                // i indexes the same list given to the flow, so the tag and the spec match.
                select_spec = specs.get(i);

                binding.popNormsFlow.setSelectedPosition(i);

                //显示所选规格的价格和图片
                if (select_spec.sale_price != null)
                    binding.tvPrice.setText(select_spec.sale_price);
                // When the spec has no thumbnail, the image shown before stays.
                if (select_spec.spec_thumb_image != null)
                    ImageLoaderManager.getInstance().displayImageForRadius(binding.imageView, select_spec.spec_thumb_image, 10F);

            });

        } else {
            // Removes tags left from an earlier render that had specs.
            binding.popNormsFlow.removeAllViews();
            binding.textView4.setVisibility(View.GONE);
        }

        // The rights names are joined with "、", so ["A","B","C"] gives "A、B、C".
        if (customer_rights_list.size()==0){
            binding.llDelivery.setVisibility(View.GONE);
        }else{
            binding.llDelivery.setVisibility(View.VISIBLE);
            String right = "";
            for (customerRights rights:customer_rights_list) {
                if (right.isEmpty())
                right = right+rights.rights_name;
                else
                    right = right+"、"+rights.rights_name;
            }
            binding.textDelivery.setText(right);
        }

        // This runs on every render, after the spec setup, so the product price replaces any spec
        // price until the next tag tap.
        binding.tvPrice.setText(goodsInfo.sale_price);
        binding.textGoodsName.setText(goodsInfo.goods_name);
        ImageLoaderManager.getInstance().displayImageForRadius(binding.imageView, goodsImg,10F);
    }

    public void setItemClickListener(onPopItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDeliveryInfo(DeliveryInfo deliveryInfo){

    }
}
