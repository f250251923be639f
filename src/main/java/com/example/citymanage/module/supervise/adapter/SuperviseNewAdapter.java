/*
 * Shows each picked contact by name in the item_contact layout.
 */
package com.example.citymanage.module.supervise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ContactPerson;

import java.util.List;

/**
 * The chosen recipients, by name.
 */
public class SuperviseNewAdapter extends BaseQuickAdapter<ContactPerson, BaseViewHolder> {

    public SuperviseNewAdapter(List<ContactPerson> data) {
        super(R.layout.item_contact, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactPerson item) {
        // Only the name is shown; the contact id is not displayed.
        helper.setText(R.id.contact_name, item.getName());
    }
}
