/*
 * Explains name verification for the logged-in user. It shows the nickname and, depending on the
 * account's isV result, either an orange verified label or a gray unverified one. Unverified users
 * also see a tvSign link that opens the skill verification explanation.
 */
package io.dcloud.activity.approve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import io.dcloud.activity.BaseActivity;
import uni.dcloud.io.uniplugin_module.R;

/**
 * 实名认证说明
 */
public class NameApproveExplainActivity extends BaseActivity implements View.OnClickListener{

    public static void startActivity(Context context){
        Intent intent = new Intent(context,NameApproveExplainActivity.class);
        context.startActivity(intent);

    }
    private ImageView ivAvatar;
    private TextView tvName;
    private TextView tvSignLabel, tvSign;

    private Account account;

    private Picasso picasso;

    @Override
    protected void onWmCreate(Bundle savedInstanceState) {
        // Views are bound before data because setDataToView writes into them; an account must be
        // logged in, or setDataToView dereferences null.
        useCustomActionBar(R.layout.activity_name_approve_explain);
        initView();
        initData();
    }

    private void initView() {
        tvName = findViewById(R.id.tvName);
        tvSignLabel = findViewById(R.id.tvSignLabel);
        tvSign = findViewById(R.id.tvSign);
        tvSign.setOnClickListener(this);
    }

    private void initData() {
        account = AccountProvider.getInstance().getAccount();
        picasso = Picasso.with(context);
        setDataToView();
    }

    private void setDataToView(){
        tvName.setText(account.getNickname());
        tvSignLabel.setTextColor(ContextUtils.getColor(isSign()?R.color.bg_orange:R.color.text_gray));
        tvSignLabel.setText(isSign()?"已认证":"未认证");
        // INVISIBLE rather than GONE keeps the link's space in the layout, so verified users
        // cannot tap it but the layout does not shift.
        tvSign.setVisibility(isSign()?View.INVISIBLE:View.VISIBLE);
    }

    private boolean isSign(){
        return account.isV();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvSign) {
            SkillApproveExplainActivity.startActivity(context);
        }
    }
}
