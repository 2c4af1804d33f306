package io.dcloud.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;

public class PermissionUtils {
	private static AlertDialog singleAlertDialog;

	public static void showSingleAlertDialogStorage(Context context) {
		getAuthDialog(context, "存储权限", "当您使用APP时，会在上传头像时访问存储权限。不授权上述权限，不影响APP其它功能使用。")
				.show();
	}

	public static void showSingleAlertDialogCamera(Context context) {
		getAuthDialog(context, "相机权限", "当您使用APP时，会在上传头像时访问相机权限。不授权上述权限，不影响APP其它功能使用。")
				.show();
	}

	public static AlertDialog getAuthDialog(Context context, String title, String msg) {
		// One shared dialog, built with the Context of the caller that finds none; later calls only
		// replace its title and message until it is dismissed.
		if (singleAlertDialog == null) {
			singleAlertDialog = new AlertDialog.Builder(context).create();
			singleAlertDialog.getWindow().setGravity(Gravity.TOP);
			singleAlertDialog.setOnDismissListener(dialog -> {
				if (singleAlertDialog == dialog) singleAlertDialog = null;
			});
		}
		singleAlertDialog.setTitle(title);
		singleAlertDialog.setMessage(msg);
		return singleAlertDialog;
	}

	public static void closeSingleAlertDialog() {
		// Cleared only while showing; a dialog never shown stays and is reused next time.
		if (singleAlertDialog != null && singleAlertDialog.isShowing()) {
			singleAlertDialog.dismiss();
			singleAlertDialog = null;
		}
	}
}
