/*
 * Inflates a layout holding two text views and fills them when the host calls setData.
 */
package com.example.citymanage.module.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.HomeEntity;

/**
 * The home screen's info block: the user's city and the number of reminders.
 */
public class InfoModuleFragment extends Fragment {
    /**
     * Set in onCreateView; setData needs the view created first, or these are still null.
     */
    private TextView mCity;
    private TextView mRemind;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info_module, container, false);
        mCity = view.findViewById(R.id.info_city);
        mRemind = view.findViewById(R.id.info_remind);
        return view;
    }

    public void setData(HomeEntity entity) {
        // A missing city shows empty text; the reminder count is formatted into the sentence, so 3
        // gives 您有3条待办提醒.
        mCity.setText(entity.getCity() == null ? "" : entity.getCity().getCityName());
        mRemind.setText(String.format("您有%d条待办提醒", entity.getRemindNum()));
    }
}
