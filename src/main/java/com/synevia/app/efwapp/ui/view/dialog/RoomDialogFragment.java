/*
 * Lets the user pick counts of rooms, halls, bathrooms and balconies, either from a grid of preset
 * numbers or by typing a custom number, then reports all four integers through
 * OnRoomSelectedListener. Each category has the same parts: a preset list built in initData, a
 * CheckAdapter grid, a custom-entry container with its EditText, and an int field where -1 means
 * nothing is chosen. Tapping a preset or focusing the text box switches between the two modes. The
 * footer button reads whichever mode is active, validates in room, hall, bathroom, balcony order,
 * and only then calls back and dismisses.
 */
package com.synevia.app.efwapp.ui.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.databinding.FragmentRoomDialogBinding;
import com.synevia.app.efwapp.model.base.BaseDataModel;
import com.synevia.app.efwapp.ui.view.adapter.CheckAdapter;
import com.synevia.app.efwapp.ui.view.widget.CheckableLinearLayout;
import com.synevia.app.efwapp.utils.CommonUtils;
import com.synevia.app.efwapp.utils.LogUtils;
import com.synevia.app.efwapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomDialogFragment extends DialogFragment {
    private FragmentRoomDialogBinding binding;

    private CheckAdapter roomAdapter;
    private CheckAdapter hallAdapter;
    private CheckAdapter bathroomAdapter;
    private CheckAdapter balconyAdapter;
    private List<BaseDataModel> roomList;
    private List<BaseDataModel> hallList;
    private List<BaseDataModel> bathroomList;
    private List<BaseDataModel> balconyList;
    private OnRoomSelectedListener listener;
    /**
     * A value of -1 marks a count that has not been chosen yet, and both restoreSelection and the
     * footer validation test for it.
     */
    private int roomCount = -1;
    private int hallCount = -1;
    private int bathroomCount = -1;
    private int balconyCount = -1;

    /**
     * The preset lists are built in the constructor so that they already exist when onCreateView
     * wires up the adapters.
     */
    public RoomDialogFragment() {
        initData();
    }

    /**
     * Takes previously chosen counts as strings and parses each one only when
     * CommonUtils.isDigitsOnly accepts it. Otherwise that count stays -1, so a value such as "abc"
     * is restored as not chosen.
     */
    public RoomDialogFragment(String roomCount, String hallCount, String bathroomCount, String balconyCount) {
        if (CommonUtils.isDigitsOnly(roomCount))
            this.roomCount = Integer.valueOf(roomCount);
        if (CommonUtils.isDigitsOnly(hallCount))
            this.hallCount = Integer.valueOf(hallCount);
        if (CommonUtils.isDigitsOnly(bathroomCount))
            this.bathroomCount = Integer.valueOf(bathroomCount);
        if (CommonUtils.isDigitsOnly(balconyCount))
            this.balconyCount = Integer.valueOf(balconyCount);
        initData();
    }

    /**
     * Clears focus from the dialog's focused view and hides the soft keyboard only when the input
     * method reports that it is accepting text. With no focused view, nothing happens.
     */
    private void hideKeyboard() {
        View v = getDialog().getCurrentFocus();
        if (v != null) {
            v.clearFocus();
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            LogUtils.logError("isActive " + imm.isAcceptingText());
            if (imm.isAcceptingText()) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    /**
     * restoreSelection must run before each CheckAdapter is built, because it marks the matching
     * preset model as checked in the same list the adapter is then constructed from.
     */
    private void setupAdapters() {
        // 恢复之前选中的个数
        restoreSelection(binding.roomCheckLayout, binding.roomEdit, roomList, String.valueOf(roomCount));
        restoreSelection(binding.hallCheckLayout, binding.hallEdit, hallList, String.valueOf(hallCount));
        restoreSelection(binding.bathroomCheckLayout, binding.bathroomEdit, bathroomList, String.valueOf(bathroomCount));
        restoreSelection(binding.balconyCheckLayout, binding.balconyEdit, balconyList, String.valueOf(balconyCount));
        // 房间
        (roomAdapter = new CheckAdapter(getContext(), false, roomList, false, new CheckAdapter.OnCheckChangeListener() {
            // Choosing a preset unchecks the custom-entry container, so the footer ignores the
            // typed text. It also stores the preset's value string as the count, for example "3"
            // becomes roomCount 3.
            @Override
            public void onValueSelected(String selectedValue) {
                binding.roomCheckLayout.setChecked(false);
                roomCount = Integer.valueOf(selectedValue);
                // 隐藏键盘
                hideKeyboard();
            }

            // Deselection is ignored, so the count keeps the last selected value until another
            // preset or a custom number replaces it.
            @Override
            public void onValueDeselected(String deselectedValue) {

            }
        })).setMultiSelect(false);
        // Five columns fit all five room presets in one row, and the hall, bathroom and balcony
        // grids below use the same span for their three presets.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        binding.roomRecycler.setLayoutManager(gridLayoutManager);
        binding.roomRecycler.setAdapter(roomAdapter);

        // 厅
        (hallAdapter = new CheckAdapter(getContext(), false, hallList, false, new CheckAdapter.OnCheckChangeListener() {
            @Override
            public void onValueSelected(String selectedValue) {
                binding.hallCheckLayout.setChecked(false);
                hallCount = Integer.valueOf(selectedValue);
                hideKeyboard();
            }

            @Override
            public void onValueDeselected(String deselectedValue) {

            }
        })).setMultiSelect(false);
        StaggeredGridLayoutManager hallGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        binding.hallRecycler.setLayoutManager(hallGridLayoutManager);
        binding.hallRecycler.setAdapter(hallAdapter);

        // 卫
        (bathroomAdapter = new CheckAdapter(getContext(), false, bathroomList, false, new CheckAdapter.OnCheckChangeListener() {
            @Override
            public void onValueSelected(String selectedValue) {
                binding.bathroomCheckLayout.setChecked(false);
                bathroomCount = Integer.valueOf(selectedValue);
                hideKeyboard();
            }

            @Override
            public void onValueDeselected(String deselectedValue) {

            }
        })).setMultiSelect(false);
        StaggeredGridLayoutManager bathGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        binding.bathroomRecycler.setLayoutManager(bathGridLayoutManager);
        binding.bathroomRecycler.setAdapter(bathroomAdapter);

        // 阳
        (balconyAdapter = new CheckAdapter(getContext(), false, balconyList, false, new CheckAdapter.OnCheckChangeListener() {
            @Override
            public void onValueSelected(String selectedValue) {
                binding.balconyCheckLayout.setChecked(false);
                balconyCount = Integer.valueOf(selectedValue);
                hideKeyboard();
            }

            @Override
            public void onValueDeselected(String deselectedValue) {

            }
        })).setMultiSelect(false);
        StaggeredGridLayoutManager balconyGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        binding.balconyRecycler.setLayoutManager(balconyGridLayoutManager);
        binding.balconyRecycler.setAdapter(balconyAdapter);
    }

    /**
     * Example: the value "2" matches the second room preset, which is marked checked while the
     * text box is left alone. The value "7" matches no preset and is not "-1", so "7" goes into
     * the text box and the custom container is checked. The value "-1" changes nothing. Only the
     * first matching model is marked, because the loop breaks on it.
     */
    private void restoreSelection(CheckableLinearLayout container, EditText editText, List<BaseDataModel> list, String value) {
        // 先跟预置多选值相比较,如果有相同的值就设置为选中,否则则为手动输入
        boolean isInRange = false;
        for (BaseDataModel model : list) {
            if (model.getValue().equals(value)) {
                model.setCheck(true);
                isInRange = true;
                break;
            }
        }
        if (!isInRange && !value.equals("-1")) {
            editText.setText(value);
            container.setChecked(true);
        }
    }

    /**
     * Focusing a text box switches that category to custom entry: all its presets are unchecked
     * and its container is checked, so the footer will read the typed text. Losing focus changes
     * nothing. These listeners call the adapters, so they must be set after setupAdapters.
     */
    private void setupFocusListeners() {
        binding.roomEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    roomAdapter.uncheckAll();
                    binding.roomCheckLayout.setChecked(true);
                }
            }
        });
        binding.hallEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    hallAdapter.uncheckAll();
                    binding.hallCheckLayout.setChecked(true);
                }
            }
        });
        binding.bathroomEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    bathroomAdapter.uncheckAll();
                    binding.bathroomCheckLayout.setChecked(true);
                }
            }
        });
        binding.balconyEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    balconyAdapter.uncheckAll();
                    binding.balconyCheckLayout.setChecked(true);
                }
            }
        });
    }

    /**
     * Each model pairs a display label with the numeric string that restoreSelection compares
     * against and that onValueSelected parses into a count.
     */
    private void initData() {
        roomList = new ArrayList<>();
        roomList.add(new BaseDataModel("1室", "1"));
        roomList.add(new BaseDataModel("2室", "2"));
        roomList.add(new BaseDataModel("3室", "3"));
        roomList.add(new BaseDataModel("4室", "4"));
        roomList.add(new BaseDataModel("5室", "5"));

        hallList = new ArrayList<>();
        hallList.add(new BaseDataModel("1厅", "1"));
        hallList.add(new BaseDataModel("2厅", "2"));
        hallList.add(new BaseDataModel("3厅", "3"));

        bathroomList = new ArrayList<>();
        bathroomList.add(new BaseDataModel("1卫", "1"));
        bathroomList.add(new BaseDataModel("2卫", "2"));
        bathroomList.add(new BaseDataModel("3卫", "3"));

        balconyList = new ArrayList<>();
        balconyList.add(new BaseDataModel("1阳", "1"));
        balconyList.add(new BaseDataModel("2阳", "2"));
        balconyList.add(new BaseDataModel("3阳", "3"));
    }

    /**
     * The keyboard is hidden before super.dismiss(), while the dialog and its focused view still
     * exist for hideKeyboard to use.
     */
    @Override
    public void dismiss() {
        hideKeyboard();
        super.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to run before the dialog's content is set, which DialogFragment
        // does only after onCreateView returns.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_room_dialog, container
                , false);
        // Validation stops at the first failing category, shows a toast and leaves the dialog
        // open, but counts parsed before the failure stay stored in the fields. Example: with room
        // preset 3 chosen, the hall custom box checked with "2" and bathroom never chosen,
        // roomCount 3 and hallCount 2 are kept, the bathroom toast shows, and the listener is not
        // called.
        binding.footerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 根据选择的按钮 设定房间、厅、卫、阳台的值
                // 房间
                if (binding.roomCheckLayout.isChecked()) {
                    // When the custom container is checked, the typed text overrides any earlier
                    // preset value, and an empty box blocks confirmation.
                    String value = binding.roomEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showToast("请先填写卧室数量");
                        return;
                    }
                    roomCount = Integer.valueOf(value);
                }
                // 再次检测是否已设置值
                if (roomCount == -1) {
                    // This is reached when neither a preset nor a custom number was ever set for
                    // rooms.
                    ToastUtils.showToast("请选择卧室数量");
                    return;
                }
                // 厅
                if (binding.hallCheckLayout.isChecked()) {
                    String value = binding.hallEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showToast("请先填写客厅数量");
                        return;
                    }
                    hallCount = Integer.valueOf(value);
                }
                // 再次检测是否已设置值
                if (hallCount == -1) {
                    ToastUtils.showToast("请选择客厅数量");
                    return;
                }
                // 卫
                if (binding.bathroomCheckLayout.isChecked()) {
                    String value = binding.bathroomEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showToast("请先填写卫生间数量");
                        return;
                    }
                    bathroomCount = Integer.valueOf(value);
                }
                // 再次检测是否已设置值
                if (bathroomCount == -1) {
                    ToastUtils.showToast("请选择卫生间数量");
                    return;
                }
                // 阳
                if (binding.balconyCheckLayout.isChecked()) {
                    String value = binding.balconyEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showToast("请先填写阳台数量");
                        return;
                    }
                    balconyCount = Integer.valueOf(value);
                }
                // 再次检测是否已设置值
                if (balconyCount == -1) {
                    ToastUtils.showToast("请选择阳台数量");
                    return;
                }
                // Without a listener, the dialog still dismisses once all four counts are valid.
                if (listener != null) {
                    listener.onRoomSelected(roomCount, hallCount, bathroomCount, balconyCount);
                }
                dismiss();
            }
        });
        // Tapping the title closes the dialog without calling the listener.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setupAdapters();
        setupFocusListeners();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart, when the dialog's window exists, and they run
        // again each time the fragment starts.
        if (getDialog() != null) {
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);

            Window window = getDialog().getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setWindowAnimations(2131886920);

            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog is centred, its width is set to the full screen width in pixels, and its
            // height is left untouched.
            params.gravity = Gravity.CENTER;
            // width和height也是对话框的属性
            params.width = getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(params);

            //也可以这样获取window
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * The listener is read only when the footer is tapped, so it may be set after the dialog is
     * shown.
     */
    public void setRoomSelectedListener(OnRoomSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnRoomSelectedListener {
        /**
         * 根据所选项回调室、厅、卫、阳台所对应的数值
         *
         * @param roomCount  室值
         * @param hallCount  厅值
         * @param bathCount  卫值
         * @param balconyCount 阳值
         */
        void onRoomSelected(int roomCount, int hallCount, int bathCount, int balconyCount);
    }
}
