/*
 * Shows a full-screen picker for weight or height: type 1 lists 40kg to 150kg, and any other type
 * lists 140cm to 250cm, one entry per unit. The constructor builds the list and turns the starting
 * value into a list index. It then puts a WheelView from its own layout into the bound container.
 * Each wheel selection updates selectedValue and is passed to the SetCallBack at once, so confirm
 * only closes the popup.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.membermakefriends.view.WheelView;

/**
 * 身高，体重选择
 */
public class WheelViewPopwindow  extends PopupWindow{
    @BindView(net.duohuo.core.R.id.title)
    TextView titlevV;
    @BindView(R.id.view)
    LinearLayout layout;
    
    Context mContext;
    int mtype = 0;
    /**
     * Last item the wheel reported; it stays empty until the wheel reports a selection.
     */
    String selectedValue = "";
    SetCallBack setCallBack;
    
    public WheelViewPopwindow (Context context, String text, int value,int type){
        super(LayoutInflater.from(context).inflate(R.layout.wheel_view_popwindow, null), IUtil.getDisplayWidth(), LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        this.setFocusable(true);
        mContext = context;
        mtype = type;
        List<String> list = new ArrayList<>();
        list.clear();
        // value is in the chosen unit and becomes an index by subtracting the start of the range:
        // type 1 with 60 gives index 20, the "60kg" entry, and a height of 170 gives index 30,
        // "170cm".
        int i = value;
        if (type == 1){
            for(int k = 40; k<151 ;k++){
                list.add(""+k+"kg");
            }
            i = i -40;
        }
        else{
            for(int k = 140; k<251 ;k++){
                list.add(""+k+"cm");
            }
            i = i -140;
        }
        // Clearing first leaves the container holding only the single wheel added below.
        layout.removeAllViews();
        titlevV.setText(text);
        View view1 = LayoutInflater.from(context).inflate(R.layout.wheel_view, null);
        WheelView wv = (WheelView) view1.findViewById(R.id.wheel_view_wv);
        wv.setOffset(2);
        wv.setItems(list);
        wv.setSeletion(i);
        wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selectedValue = item;
                // The callback may be unset; the value is still kept in selectedValue.
                if (setCallBack != null){
                    setCallBack.setCallBack(item);
                }
            }
        });
        layout.addView(view1);
    }

    @OnClick(R.id.confirm)
    public void confirmClikc(){
        dismiss();
    }
    @Override
    public void dismiss(){
        super.dismiss();
    }
    
    
    public interface SetCallBack {
        void setCallBack(String values);
    }
    /**
     * Replaces any earlier callback; selections made before it is set are not replayed.
     */
    public void addSetCallBack(SetCallBack callBack){
        setCallBack = callBack;
    }
   
}
