package io.dcloud.activity.approve;

import android.content.Context;
import android.content.Intent;

public class SkillApproveExplainActivity {

    /**
     * Builds an Intent that targets this class and starts it from the given context.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context,SkillApproveExplainActivity.class);
        context.startActivity(intent);

    }
}
