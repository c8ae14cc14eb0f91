/*
 * Start screen with four name fields, prefilled from the private preferences file "boh". On OK,
 * the fields are copied into the four string fields, passed as extras to GameActivity, and written
 * back to the same keys. The clear button asks for confirmation first; on OK it blanks the fields
 * and saves empty strings, so the next launch also shows empty fields. The recupera readers and
 * both save helpers must use the same file name and salvataggio keys, or saved names stop
 * reappearing.
 */
package com.velvafen.segnapuntipinnacolo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class StartActivity extends ActionBarActivity {
    /**
     * These hold the last text copied from the inputs and are null until one of the click handlers
     * assigns them.
     */
    String SQ1G1;
    String SQ1G2;
    String SQ2G1;
    String SQ2G2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);


        final EditText nomeSQ1G1 = (EditText) findViewById(R.id.nomeSQ1G1);
        final EditText nomeSQ2G1 = (EditText) findViewById(R.id.nomeSQ2G1);
        final EditText nomeSQ1G2 = (EditText) findViewById(R.id.nomeSQ1G2);
        final EditText nomeSQ2G2 = (EditText) findViewById(R.id.nomeSQ2G2);
        final Button buttonOK = (Button) findViewById(R.id.buttonOK);
        final Button pulsanteCancellaNomi = (Button) findViewById(R.id.pulsanteCancellaNomi);

        // A missing key comes back as "" from the readers, so the first run shows empty fields.
        nomeSQ1G1.setText(recuperaSQ1G1daSharedPreferences());
        nomeSQ1G2.setText(recuperaSQ1G2daSharedPreferences());
        nomeSQ2G1.setText(recuperaSQ2G1daSharedPreferences());
        nomeSQ2G2.setText(recuperaSQ2G2daSharedPreferences());

     buttonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read when the button is clicked, so edits made after onCreate are
                // included.
                SQ1G1 = nomeSQ1G1.getText().toString();
                SQ2G1 = nomeSQ2G1.getText().toString();
                SQ1G2 = nomeSQ1G2.getText().toString();
                SQ2G2 = nomeSQ2G2.getText().toString();

                // The extra keys (nomeSQ...) differ from the storage keys (salvataggio...);
                // GameActivity has to read these exact names.
                Intent VaiPaginaGame = new Intent(getApplicationContext(),GameActivity.class);
                VaiPaginaGame.putExtra("nomeSQ1G1", SQ1G1);
                VaiPaginaGame.putExtra("nomeSQ2G1", SQ2G1);
                VaiPaginaGame.putExtra("nomeSQ1G2", SQ1G2);
                VaiPaginaGame.putExtra("nomeSQ2G2", SQ2G2);
                startActivity(VaiPaginaGame);
                // The fields were set above, so calling this after startActivity does not change
                // what gets stored.
                salvaNomiSuSharedPreferences();
            }

             // apply updates the in-memory preferences at once and writes to disk in the
             // background without reporting failure.
             private void salvaNomiSuSharedPreferences() {
                 SharedPreferences prefs = getSharedPreferences("boh", Context.MODE_PRIVATE);
                 SharedPreferences.Editor editor = prefs.edit();
                 editor.putString("salvataggioSQ1G1", SQ1G1);
                 editor.putString("salvataggioSQ1G2", SQ1G2);
                 editor.putString("salvataggioSQ2G1", SQ2G1);
                 editor.putString("salvataggioSQ2G2", SQ2G2);
                 editor.apply();
             }
         } );
     pulsanteCancellaNomi.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

             // The dialog is built on the clicked view's context.
             AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
             builder.setTitle("CANCELLAZIONE DEI NOMI");
             builder.setMessage("Sei sicuro?");
             builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog, int which) {
                     nomeSQ1G1.setText("");
                     nomeSQ1G2.setText("");
                     nomeSQ2G1.setText("");
                     nomeSQ2G2.setText("");

                     // Reading back the just-cleared inputs sets every field to "", so the saved
                     // names are overwritten with empty strings rather than removed.
                     SQ1G1 = nomeSQ1G1.getText().toString();
                     SQ2G1 = nomeSQ2G1.getText().toString();
                     SQ1G2 = nomeSQ1G2.getText().toString();
                     SQ2G2 = nomeSQ2G2.getText().toString();

                     salvaNomiSuSharedPreferences();
                 }
                 // Same writes as the OK button's helper; keep both in step with the file name and
                 // keys the recupera methods read.
                 private void salvaNomiSuSharedPreferences() {
                     SharedPreferences prefs = getSharedPreferences("boh", Context.MODE_PRIVATE);
                     SharedPreferences.Editor editor = prefs.edit();
                     editor.putString("salvataggioSQ1G1", SQ1G1);
                     editor.putString("salvataggioSQ1G2", SQ1G2);
                     editor.putString("salvataggioSQ2G1", SQ2G1);
                     editor.putString("salvataggioSQ2G2", SQ2G2);
                     editor.apply();
                 }
             });
             // This button only dismisses the dialog; the inputs and stored names are left
             // unchanged.
             builder.setNegativeButton("Cancella", new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog, int which) {
                     dialog.cancel();
                 }
             });
             AlertDialog alertdialog = builder.create();
             alertdialog.show();

         }
     });
    }

    /**
     * Each recupera method reads one key from "boh" and falls back to "" when the key has never
     * been saved.
     */
    private String recuperaSQ2G2daSharedPreferences() {
        SharedPreferences prefs = getSharedPreferences("boh", Context.MODE_PRIVATE);
        String extractedSQ2G2 = prefs.getString("salvataggioSQ2G2", "");
        return extractedSQ2G2;
    }

    private String recuperaSQ2G1daSharedPreferences() {
        SharedPreferences prefs = getSharedPreferences("boh", Context.MODE_PRIVATE);
        String extractedSQ2G1 = prefs.getString("salvataggioSQ2G1", "");
        return extractedSQ2G1;
    }

    private String recuperaSQ1G2daSharedPreferences() {
        SharedPreferences prefs = getSharedPreferences("boh", Context.MODE_PRIVATE);
        String extractedSQ1G2 = prefs.getString("salvataggioSQ1G2", "");
        return extractedSQ1G2;
    }

    private String recuperaSQ1G1daSharedPreferences() {
        SharedPreferences prefs = getSharedPreferences("boh", Context.MODE_PRIVATE);
        String extractedSQ1G1 = prefs.getString("salvataggioSQ1G1", "");
        return extractedSQ1G1;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_start, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here with no further action; any other item goes to
            // the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
