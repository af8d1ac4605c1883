package com.mg.kode.kodebrowser.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.mg.kode.kodebrowser.R;
import com.mg.kode.kodebrowser.ui.custom.searchbar.SearchBar;

/**
 * The launcher screen: the search bar at the top; the dialogs are shown on its support fragment
 * manager. Each of the bar's calls shows a short Toast.
 */
public class MainActivity extends AppCompatActivity implements SearchBar.Callback {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((SearchBar) findViewById(R.id.search_bar)).setCallback(this);
    }

    @Override public void onVpnClicked() {
        toast(getString(R.string.vpn));
    }

    @Override public void onVpnLongClicked() {
        toast(getString(R.string.vpn));
    }

    @Override public void onSearchEngineClicked() {
        toast(getString(R.string.search_engine));
    }

    @Override public void onReloadClicked() {
        toast(getString(R.string.reload));
    }

    @Override public void onSearch(String text) {
        toast(text);
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

}
