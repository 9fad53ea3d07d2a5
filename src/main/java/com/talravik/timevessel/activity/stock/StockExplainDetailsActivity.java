/*
 * Shows one entry from a list of titled text items that the caller passes in, picked by index,
 * under a fixed back-bar heading. toStockExplainDetails packs the caller's Bundle into the Intent,
 * and InitView reads the list and the index back out of it. When the chosen item asks for an
 * ending, two coloured lines are added, and each reopens this same screen on another index of the
 * same list.
 */
package com.talravik.timevessel.activity.stock;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.talravik.baselibs.model.ValueDescInfo;
import com.talravik.timevessel.R;
import com.talravik.timevessel.databinding.ActivityStockExplainDetailsBinding;

import java.io.Serializable;
import java.util.List;

public class StockExplainDetailsActivity extends AppCompatActivity {

    private ActivityStockExplainDetailsBinding binding;

    /**
     * Callers must put a Serializable List<ValueDescInfo> under "value_descv" and may put an index
     * under "position". The whole Bundle travels as one extra named "bundle".
     */
    public static void toStockExplainDetails(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, StockExplainDetailsActivity.class);
        intent.putExtra("bundle",bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityStockExplainDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        InitView();
    }

    private void InitView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        List<ValueDescInfo> valueDescv = (List<ValueDescInfo>) bundle.getSerializable("value_descv");
        // A missing position falls back to 0, so the first item is shown. The index must lie
        // within the list or get throws.
        int position = bundle.getInt("position",0);
        String title = valueDescv.get(position).title;
        binding.inTop.getRoot().setBackgroundColor(ContextCompat.getColor(this,R.color.bg_f2f2f6));
        binding.inTop.imgBack.setImageResource(R.mipmap.arrow_back);
        binding.inTop.textBack.setText("卓越合伙人计划说明");
        binding.inTop.imgBack.setOnClickListener(v-> finish());
        binding.inTop.textBack.setOnClickListener(v-> finish());
        binding.textTitle.setText(title);
        binding.textContent.setText(valueDescv.get(position).value_desc);
        // Only items whose show_end equals 1 get the two link lines and their click handlers. For
        // any other value those views keep whatever the layout gives them.
        if (valueDescv.get(position).show_end==1) {
            SpannableString spann1 = new SpannableString("了解有关北辰阁公司股权划分权利保护，请参考 北辰阁股权划分声明");
            // The span covers the last ten characters, which are the trailing link title plus the
            // space before it. Changing the text means changing this offset too; the rule line
            // below works the same way with twelve.
            spann1.setSpan(new ForegroundColorSpan(Color.parseColor("#357FFF")), spann1.length() - 10, spann1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.textDeclaration.setText(spann1);
            SpannableString spann2 = new SpannableString("了解具体规则请参考 卓越合伙人计划活动规则");
            spann2.setSpan(new ForegroundColorSpan(Color.parseColor("#357FFF")), spann2.length() - 12, spann2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.textRule.setText(spann2);
            binding.textDeclaration.setOnClickListener(v->{//股权划分声明
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("value_descv", (Serializable) valueDescv);
                // The list is in the explain screen's order: index 1 is its equity statement
                // (stockStatement) and index 3, below, its rules (partnerRule).
                bundle2.putInt("position",1);
                StockExplainDetailsActivity.toStockExplainDetails(StockExplainDetailsActivity.this,bundle2);
                finish();
            });
            binding.textRule.setOnClickListener(v->{//卓越合伙人计划活动规则
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("value_descv", (Serializable) valueDescv);
                bundle2.putInt("position",3);
                StockExplainDetailsActivity.toStockExplainDetails(StockExplainDetailsActivity.this,bundle2);
                finish();
            });
        }
    }
}
