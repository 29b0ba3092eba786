/*
 * Lock screen shown at start-up that hosts CheckPasswordFragment in CheckPassword mode. Back does
 * not return to an earlier screen: it brings up the home launcher in a new task and then ends the
 * process with System.exit.
 */
package com.evridor.wepod.view.fragments.localpassword;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evridor.wepod.system.enums.GetPasswordType;
import com.evridor.wepod.view.base.BaseActivity2;

import password.CheckPasswordFragment;

import res.IdRes;
import res.LayoutRes;

public class LocalPasswordActivity extends BaseActivity2 {

    @Override
    public void onBackPressed() {
        try {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            System.exit(0);
            finish();
        } catch (Exception e) {
        }
    }

    @Override
    public void prepare(Bundle savedInstanceState, String className, String title) {
        super.prepare(savedInstanceState, className, title);
        try {
            setContentView(LayoutRes.activity_check_password);

            Fragment fragment = new CheckPasswordFragment();
            Bundle bundle = new Bundle();
            // CheckPasswordFragment reads its mode as a Serializable under the set_password_type
            // key.
            bundle.putSerializable("set_password_type", GetPasswordType.CheckPassword);
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager
                    .beginTransaction()
                    .replace(IdRes.layoutRoot, fragment)
                    .commit();
        } catch (Exception e) {
        }
    }
}
