/*
 * Shows a bottom popup where the user picks or types a recommendation reason and sets an intensity
 * on a seek bar before confirming. It wraps a plain PopupWindow and adds its own dim mask view to
 * the WindowManager on show; the dismiss listener removes it. setData loads the reasons, the goods
 * id and the starting intensity. The item click listener sets remmendType and remmendId, which the
 * recommend button checks before it dismisses and calls btnClickListener.
 */
package com.ly.ui_libs.PopupWindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ly.ui_libs.R;
import com.ly.ui_libs.adaper.RemmendPopAdapter;
import com.ly.ui_libs.databinding.PopHomeRecommendBinding;
import com.ly.ui_libs.entity.Entity;

import java.util.ArrayList;

/**
 * 荐品
 */
public class HomeRecmmentdPopupWindow {

    /**
     * The dim full-screen view. It is non-null only while it is added to the window manager.
     */
    private View maskView;
    private Context context;
    private WindowManager windowManager;
    private PopupWindow popupWindow;
    private PopHomeRecommendBinding binding;
    private ArrayList<Entity> entitys;
    private RemmendPopAdapter popAdapter;
    private btnClickListener startListener;
    /**
     * 0 means a listed reason held in remmendId; 1 means the typed reason in edtRecommendReason.
     */
    private int remmendType = 0;
    private String remmendId = "";
    private String goodsId;

    public HomeRecmmentdPopupWindow(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        binding = PopHomeRecommendBinding.inflate(LayoutInflater.from(context));
        // The last argument makes the popup focusable, so it takes key and touch input.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);

        // Returns false so touches still reach the popup; this listener only logs.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });

        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // Any dismissal, including from the close icon and the confirm button, takes the mask
        // away.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                removeMask();
            }
        });
        InitView();
    }

    /**
     * The mask is a full-screen, half-transparent black sub-window tied to the anchor's window
     * token.
     */
    private void addMask(IBinder token) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.type = WindowManager.LayoutParams.FIRST_SUB_WINDOW;
        layoutParams.token = token;
        maskView = new View(context);
        maskView.setBackgroundColor(0x7f000000);
        maskView.setFitsSystemWindows(false);
        maskView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Back on the mask removes only the mask; the popup itself stays until it is
                // dismissed.
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    removeMask();
                    return true;
                }

                return false;
            }
        });

        windowManager.addView(maskView, layoutParams);
    }

    private void removeMask() {
        // The null guard makes a second removal harmless, for example back on the mask followed by
        // dismiss.
        if (maskView != null) {
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }

    private void InitView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.popRecommendRecycler.setLayoutManager(mLinearLayoutManager);
        entitys = new ArrayList<Entity>();
        popAdapter = new RemmendPopAdapter(entitys);
        binding.popRecommendRecycler.setAdapter(popAdapter);
        //=============选择推荐理由=================
        popAdapter.setOnItemClickListener((a, view, position) -> {
            // The adapter ticks entries by id; an entry without an id falls back to its position.
            popAdapter.setSelectedId(entitys.get(position).id==null?position:Integer.parseInt(entitys.get(position).id));
            popAdapter.notifyDataSetChanged();
            // The last list entry is the free-text option. Picking it shows the input box and
            // clears remmendId.
            if(position==entitys.size()-1){
                binding.edtRecommendReason.setVisibility(View.VISIBLE);
                remmendType = 1;
                remmendId = "";
            }else {
                binding.edtRecommendReason.setVisibility(View.GONE);
                remmendType=0;
                remmendId=entitys.get(position).id==null?"":entitys.get(position).id;
            }
        });

        //=============关闭=================
        binding.imgtClose.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        //=============推荐按钮=================
        binding.btnRecommend.setOnClickListener(v -> {
            // Without a listener the button does nothing. An empty chosen reason or empty typed
            // text shows a toast and keeps the popup open. On success the popup is dismissed
            // first, then the listener gets the reason id or text, the intensity text, the type
            // and the goods id.
            if (startListener != null) {
                if (remmendType == 0) {
                    if(remmendId.isEmpty()){
                        Toast.makeText(context,"请选择推荐理由",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    popupWindow.dismiss();
                    startListener.onClick(remmendId,binding.textIntensity.getText().toString(),remmendType,goodsId);
                } else {
                    String content = binding.edtRecommendReason.getText().toString();
                    if(content.isEmpty()){
                        Toast.makeText(context,"请输入推荐理由",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    popupWindow.dismiss();
                    startListener.onClick(content,binding.textIntensity.getText().toString(),remmendType,goodsId);
                }

            }

        });
        //===============滑动开启有效果================
        binding.seekbarRecommend.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is offset by 50, so a progress of 30 shows 80.
                binding.textIntensity.setText((50 + progress) + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Call before show. entitys is cleared and refilled in place because popAdapter holds that
     * same list.
     */
    public void setData(ArrayList<Entity> entities,String id,int position,int effect_rate) {
        this.entitys.clear();
        this.entitys.addAll(entities);
        goodsId = id;
        // Zero means unset and becomes 80, so the bar goes to 30 and the text reads 80.
        if(effect_rate==0)
            effect_rate = 80;
        binding.seekbarRecommend.setProgress(effect_rate - 50);
        binding.textIntensity.setText((effect_rate ) + "");
        binding.edtRecommendReason.setVisibility(View.GONE);
        // position is the id of the reason to preselect (-1 for none), as the adapter ticks by id.
        popAdapter.setSelectedId(position);
        popAdapter.notifyDataSetChanged();
        // Remembers the preselected reason so pressing the button without tapping still passes
        // validation; nothing of the goods shown before is kept.
        remmendType = 0;
        remmendId = "";
        for (Entity entity : entities)
            if ((position + "").equals(entity.id))
                remmendId = entity.id;
    }

    public void show(View v) {
        addMask(v.getWindowToken());
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    public void setStartListener(btnClickListener startListener) {
        this.startListener = startListener;
    }

    /**
     * 确定按钮接口
     */
    public interface btnClickListener {
        void onClick(String remmend_string_id,String effect_rate,int type,String goodsId);
    }
}
