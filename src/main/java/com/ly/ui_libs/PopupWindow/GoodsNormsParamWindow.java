/*
 * A popup for choosing a goods spec and a quantity before adding to the cart or buying. setData
 * shows the base price and image, parses spec_price as a JSON object keyed by spec id, and lists
 * the specs. Picking a spec records its name and may update the shown price and image, but specID
 * is kept only when that id has a price entry. The quantity starts at 1, and the subtract button
 * never takes it below 1. Both action buttons report the current specID and the quantity as a
 * string to the listener.
 */
package com.ly.ui_libs.PopupWindow;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.adaper.GoodsNormsParamPopAdapte;
import com.ly.ui_libs.databinding.PopGoodsNormsParamBinding;
import com.ly.ui_libs.entity.goodsSpec;
import com.talravik.baselibs.basePopupWindow;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsNormsParamWindow extends basePopupWindow {
    private PopGoodsNormsParamBinding binding;
    private onPopItemClickListener itemClickListener;
    /**
     * This is the quantity shown in textNum; it is at least 1 and has no upper limit here.
     */
    private int shopNum = 1;
    /**
     * This stays empty until a spec with an entry in spec_price is picked, and it is reset on
     * every pick.
     */
    private String specID = "";
    private String specName = "";
    private String price;
    private JSONObject spec_price;
    private String goodsImg;
    private ArrayList<goodsSpec> specs;
    /**
     * This value is only stored and returned; nothing inside this class reads it.
     */
    private int position = -1;

    public GoodsNormsParamWindow(Context context) {
        super(context);
        initView();
    }

    public void setData(String price , ArrayList<goodsSpec> specs, String goodsImg, String spec_price) {
        this.price = price;
        this.specs = specs;
        this.goodsImg = goodsImg;
        try {
            // On malformed JSON spec_price becomes empty, so no spec has a price entry.
            this.spec_price = new JSONObject(spec_price);
        } catch (JSONException e) {
            e.printStackTrace();
            this.spec_price = new JSONObject();
        }

        binding.tvPrice.setText(price);
        ImageLoaderManager.getInstance().displayImageForRadius(binding.imageView,goodsImg,10.0F);

        GoodsNormsParamPopAdapte goodsNormsParamPopAdapte = new GoodsNormsParamPopAdapte(specs);
        // specID is cleared before the check, so picking a spec with no price entry drops an
        // earlier choice. For example, with spec_price {"12":"9.9"}, picking 12 shows 9.9 and
        // keeps 12. Picking 13 afterwards leaves the price text unchanged and specID empty, while
        // specName still changes.
        goodsNormsParamPopAdapte.setChangeListener((specID, specName, image) -> {
            this.specID = "";
            this.specName = specName;

            if (this.spec_price.has(specID)) {
                binding.tvPrice.setText(this.spec_price.optString(specID));
                this.specID = specID;
            }
            // A null or empty image keeps the previously shown picture instead of clearing it.
            if ( image!= null && !image.isEmpty()) {
                ImageLoaderManager.getInstance().displayImageForRadius(binding.imageView,image,10.0F);
            }
        });
        binding.popNormsRecycler.setAdapter(goodsNormsParamPopAdapte);

    }

    private void initView() {
        binding.imgClose.setOnClickListener(view -> dismiss());
        binding.textAdd.setOnClickListener(view -> {
            shopNum++;
            binding.textNum.setText(shopNum+"");
        });
        binding.textSubtract.setOnClickListener(view -> {
            // At 1 the count stays 1, but the text is still rewritten.
            if (shopNum > 1) {
                shopNum--;
            }
            binding.textNum.setText(shopNum+"");
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.popNormsRecycler.setLayoutManager(layoutManager);

        binding.textAddCart.setOnClickListener(v->{
            Log.i("TAG","---------textAddCart");
            if (itemClickListener != null){
                // Both buttons send the same arguments, so the listener tells them apart only by
                // the view. The spec is empty when no priced spec has been picked.
                itemClickListener.itemClick(v,specID,shopNum+"");
            }
        });
        binding.textShop.setOnClickListener(v->{
            if (itemClickListener != null){
                itemClickListener.itemClick(v,specID,shopNum+"");
            }
        });

    }

    public String getSpecID() {
        return specID;
    }

    public String getSpecName() {
        return specName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setItemClickListener(onPopItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected View initContentView() {
        binding = PopGoodsNormsParamBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    protected int initHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


    public interface onPopItemClickListener{
        void itemClick(View view,String spec, String num);
    }
}
