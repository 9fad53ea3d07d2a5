/*
 * A popup for picking a province, then a city, then an area from lists the caller supplies. One
 * RecyclerView shows one level at a time by swapping among three adapters. Tapping a province or
 * city stores its region_code, moves the header tabs to the next step and notifies the listener.
 * The next level's items appear only once the caller calls setCitys or setAreas, for example from
 * that listener. Tapping an area reports all three codes plus a joined address text and dismisses.
 * The province and city tabs let the user step back, clearing the texts of the lower levels.
 */
package com.ly.ui_libs.PopupWindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.ui_libs.adaper.AddressPopAdapter;
import com.ly.ui_libs.databinding.PopAddressBinding;
import com.talravik.baselibs.basePopupWindow;
import com.talravik.baselibs.model.AddressItem;

import java.util.ArrayList;
import java.util.List;

public class AddressPopWindow extends basePopupWindow {
    private PopAddressBinding binding;
    private List<AddressItem> provinces;
    private List<AddressItem> citys;
    private List<AddressItem> areas;

    /**
     * The codes start at 0 and are overwritten only by a tap on their level. Stepping back does
     * not reset them, so onSelected always reports the last tapped value of each level.
     */
    private long province_code = 0 ;
    private long city_code = 0 ;
    private long area_code = 0 ;
    private addressSelectListener selectListener;
    /**
     * Each adapter is created once over its own list. The set* methods refill that same list
     * object in place and then notify, rather than creating a new adapter.
     */
    private AddressPopAdapter cityAdapter,areaAdapter,provinceAdapter;
    /**
     * This value is only stored and returned; nothing inside this class reads it.
     */
    private int position = -1;

    public AddressPopWindow(Context context) {
        super(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        // binding is assigned only in initContentView but is dereferenced right after
        // super(context), so it must already be set by the time the base construction finishes.
        binding.addressPopRecycler.setLayoutManager(layoutManager);
        provinces = new ArrayList<>();
        citys = new ArrayList<>();
        areas = new ArrayList<>();
        cityAdapter = new AddressPopAdapter(citys);
        areaAdapter = new AddressPopAdapter(areas);
        provinceAdapter = new AddressPopAdapter(provinces);
        binding.addressPopRecycler.setAdapter(provinceAdapter);
        // The tapped index is looked up in provinces, so the list behind provinceAdapter and this
        // field have to stay the same object.
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            province_code = provinces.get(position).region_code;
            setProvinceText(provinces.get(position).region_name);
            if (selectListener != null ) {
                // The code is passed on as a decimal string, for example 110000 becomes "110000".
                selectListener.OnProvinceSelected(""+province_code);
            }
        });

        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            city_code = citys.get(position).region_code;
            setCityText(citys.get(position).region_name);
            if (selectListener != null ) {
                selectListener.OnCitySelected(""+city_code);
            }
        });
        areaAdapter.setOnItemClickListener((adapter, view, position) -> {
            area_code = areas.get(position).region_code;
            binding.textArea.setText(areas.get(position).region_name);
            binding.viewArea.setVisibility(View.GONE);
            if (selectListener != null) {
                // The tab texts are joined with two spaces, so province A, city B and area C give
                // "A  B  C".
                String address = binding.textProvince.getText().toString() + "  " + binding.textCity.getText().toString() + "  " + areas.get(position).region_name;
                selectListener.onSelected(province_code, city_code, area_code, address);
            }
            // The popup dismisses after an area tap whether or not a listener is set.
            dismiss();
        });

        binding.imgClose.setOnClickListener(v->{
            dismiss();
        });

        // Stepping back to the province level clears the city and area texts and shows the
        // province list again; the stored codes keep their old values.
        binding.textProvince.setOnClickListener(view -> {
            binding.viewArea.setVisibility(View.GONE);
            binding.viewCity.setVisibility(View.GONE);
            binding.viewProvince.setVisibility(View.VISIBLE);
            binding.textArea.setText("");
            binding.textCity.setText("");
            binding.textProvince.setText("请选择");
            binding.addressPopRecycler.setAdapter(provinceAdapter);
        });
        binding.textCity.setOnClickListener(view -> {
            String s = binding.textCity.getText().toString();
            // textCity is emptied when the province tab is tapped, so the city level cannot be
            // reopened until a province is chosen again.
            if (s.isEmpty()) {
                return;
            }
            binding.viewArea.setVisibility(View.GONE);
            binding.viewCity.setVisibility(View.VISIBLE);
            binding.viewProvince.setVisibility(View.GONE);
            binding.textArea.setText("");
            binding.textCity.setText("请选择");
            binding.addressPopRecycler.setAdapter(cityAdapter);
        });

    }

    public List<AddressItem> getProvinces() {
        return provinces;
    }

    /**
     * Besides refilling the list, this also makes the province list the visible one, whatever
     * level was showing before.
     */
    public void setProvinces(List<AddressItem> province) {
        provinces.clear();
        provinces.addAll(province);
        provinceAdapter.notifyDataSetChanged();
        binding.addressPopRecycler.setAdapter(provinceAdapter);

    }

    /**
     * Refills the city list in place and switches the recycler to cities; the header tabs are not
     * touched here.
     */
    public void setCitys(List<AddressItem> citys) {
        this.citys.clear();
        this.citys.addAll(citys);
        cityAdapter.notifyDataSetChanged();
        binding.addressPopRecycler.setAdapter(cityAdapter);
    }

    /**
     * Refills the area list in place and switches the recycler to areas; the header tabs are not
     * touched here.
     */
    public void setAreas(List<AddressItem> areas) {
        this.areas.clear();
        this.areas.addAll(areas);
        areaAdapter.notifyDataSetChanged();
        binding.addressPopRecycler.setAdapter(areaAdapter);
    }

    /**
     * Moves the header to the city step: the province tab shows the chosen name, only the city
     * indicator stays visible, and the city tab shows the prompt.
     */
    private void setProvinceText(String province) {
        binding.textProvince.setText(province);
        binding.viewProvince.setVisibility(View.GONE);
        binding.viewArea.setVisibility(View.GONE);
        binding.viewCity.setVisibility(View.VISIBLE);
        binding.textCity.setText("请选择");
    }

    /**
     * Moves the header to the area step: the city tab shows the chosen name, only the area
     * indicator stays visible, and the area tab shows the prompt.
     */
    private void setCityText(String city) {
        binding.textCity.setText(city);
        binding.viewProvince.setVisibility(View.GONE);
        binding.viewCity.setVisibility(View.GONE);
        binding.viewArea.setVisibility(View.VISIBLE);
        binding.textArea.setText("请选择");
    }


    @Override
    protected View initContentView() {
        binding = PopAddressBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    @Override
    protected int initHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void setSelectListener(addressSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * OnProvinceSelected and OnCitySelected fire on each tap of their level, with the code passed
     * as a string. onSelected fires only after an area tap, with all three codes as numbers.
     */
    public interface addressSelectListener{
        void onSelected(long province_code ,long city_code ,long area_code , String address);
        void OnProvinceSelected(String province_code );
        void OnCitySelected(String city_code );
    }

}
