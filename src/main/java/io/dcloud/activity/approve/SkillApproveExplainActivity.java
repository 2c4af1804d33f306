/*
 * Explains skill verification by inflating its layout into the custom action bar; the static
 * startActivity launches it from a given Context with an explicit Intent.
 */
package io.dcloud.activity.approve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.dcloud.activity.BaseActivity;
import uni.dcloud.io.uniplugin_module.R;

public class SkillApproveExplainActivity extends BaseActivity {

    public static void startActivity(Context context){
        Intent intent = new Intent(context,SkillApproveExplainActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void onWmCreate(Bundle savedInstanceState) {
        useCustomActionBar(R.layout.activity_skill_approve_explain);
    }
}
