/*
 * Keeps a two-team card-game scoresheet with seven score fields per team, and saves it between
 * sessions. On creation it fills the fields from the private preferences file "ciao", parses them
 * into the int fields and shows each team's total. The Somma button parses the fields again, shows
 * the totals and saves the text. The OK button of the Cancella dialog blanks the sheet and saves
 * it blank. The int and string field pairs are shared by onCreate, both listeners and
 * salvaPunteggiSuSharedPreferences. The int fields feed the totals, and the string fields are what
 * gets written to storage.
 */
package com.velvafen.segnapuntipinnacolo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The team names come from the launching intent's extras, and the scores persist in preferences,
 * so a sheet reopened later shows the last saved state.
 */
public class GameActivity extends ActionBarActivity {

    /**
     * Parsed score of team 1 for rows 1 to 7 (sq101 to sq107). A field left empty counts as 0.
     */
    int sq101 = 0;
    int sq102 = 0;
    int sq103 = 0;
    int sq104 = 0;
    int sq105 = 0;
    int sq106 = 0;
    int sq107 = 0;

    /**
     * Team 2 counterparts of sq101 to sq107, filled from the puntiSQ2G fields in the same row
     * order.
     */
    int sq201 = 0;
    int sq202 = 0;
    int sq203 = 0;
    int sq204 = 0;
    int sq205 = 0;
    int sq206 = 0;
    int sq207 = 0;

    /**
     * Text forms of the same scores, written to SharedPreferences. They stay null until a
     * non-empty field is read, Somma is pressed or the sheet is cleared.
     */
    String string_sq101;
    String string_sq102;
    String string_sq103;
    String string_sq104;
    String string_sq105;
    String string_sq106;
    String string_sq107;

    String string_sq201;
    String string_sq202;
    String string_sq203;
    String string_sq204;
    String string_sq205;
    String string_sq206;
    String string_sq207;

    /**
     * onCreate must restore the field texts before parsing them, because the parse step reads the
     * views and not preferences. The listeners capture the final view references declared here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);


        TextView textViewSQ1 = (TextView) findViewById(R.id.textViewSQ1);
        TextView textViewSQ2 = (TextView) findViewById(R.id.textViewSQ2);
        // Each team label joins that team's two player-name extras, for example "SQ.1 " + first
        // name + " " + second name.
        String nomeRicevutoSQ1G1 = getIntent().getExtras().getString("nomeSQ1G1");
        String nomeRicevutoSQ2G1 = getIntent().getExtras().getString("nomeSQ2G1");
        String nomeRicevutoSQ1G2 = getIntent().getExtras().getString("nomeSQ1G2");
        String nomeRicevutoSQ2G2 = getIntent().getExtras().getString("nomeSQ2G2");
        textViewSQ1.setText("SQ.1 " + nomeRicevutoSQ1G1 + " " + nomeRicevutoSQ1G2);
        textViewSQ2.setText("SQ.2 " + nomeRicevutoSQ2G1 + " " + nomeRicevutoSQ2G2);
        Button pulsanteSomma = (Button) findViewById(R.id.pulsanteSomma);
        Button pulsanteCancella = (Button) findViewById(R.id.pulsanteCancella);
        final EditText puntiSQ1G01 = (EditText) findViewById(R.id.puntiSQ1G01);
        final EditText puntiSQ1G02 = (EditText) findViewById(R.id.puntiSQ1G02);
        final EditText puntiSQ1G03 = (EditText) findViewById(R.id.puntiSQ1G03);
        final EditText puntiSQ1G04 = (EditText) findViewById(R.id.puntiSQ1G04);
        final EditText puntiSQ1G05 = (EditText) findViewById(R.id.puntiSQ1G05);
        final EditText puntiSQ1G06 = (EditText) findViewById(R.id.puntiSQ1G06);
        final EditText puntiSQ1G07 = (EditText) findViewById(R.id.puntiSQ1G07);
        final EditText puntiSQ2G01 = (EditText) findViewById(R.id.puntiSQ2G01);
        final EditText puntiSQ2G02 = (EditText) findViewById(R.id.puntiSQ2G02);
        final EditText puntiSQ2G03 = (EditText) findViewById(R.id.puntiSQ2G03);
        final EditText puntiSQ2G04 = (EditText) findViewById(R.id.puntiSQ2G04);
        final EditText puntiSQ2G05 = (EditText) findViewById(R.id.puntiSQ2G05);
        final EditText puntiSQ2G06 = (EditText) findViewById(R.id.puntiSQ2G06);
        final EditText puntiSQ2G07 = (EditText) findViewById(R.id.puntiSQ2G07);
        final TextView sommaSQ1 = (TextView) findViewById(R.id.sommaSQ1);
        final TextView sommaSQ2 = (TextView) findViewById(R.id.sommaSQ2);

        // Each getter returns "" when its key is absent, so a first run or a cleared sheet starts
        // with empty fields.
        puntiSQ1G01.setText(recuperaPunteggioSQ101DaSharedPreferences());
        puntiSQ1G02.setText(recuperaPunteggioSQ102DaSharedPreferences());
        puntiSQ1G03.setText(recuperaPunteggioSQ103DaSharedPreferences());
        puntiSQ1G04.setText(recuperaPunteggioSQ104DaSharedPreferences());
        puntiSQ1G05.setText(recuperaPunteggioSQ105DaSharedPreferences());
        puntiSQ1G06.setText(recuperaPunteggioSQ106DaSharedPreferences());
        puntiSQ1G07.setText(recuperaPunteggioSQ107DaSharedPreferences());
        puntiSQ2G01.setText(recuperaPunteggioSQ201DaSharedPreferences());
        puntiSQ2G02.setText(recuperaPunteggioSQ202DaSharedPreferences());
        puntiSQ2G03.setText(recuperaPunteggioSQ203DaSharedPreferences());
        puntiSQ2G04.setText(recuperaPunteggioSQ204DaSharedPreferences());
        puntiSQ2G05.setText(recuperaPunteggioSQ205DaSharedPreferences());
        puntiSQ2G06.setText(recuperaPunteggioSQ206DaSharedPreferences());
        puntiSQ2G07.setText(recuperaPunteggioSQ207DaSharedPreferences());

        // Only fields with non-blank trimmed text are parsed. Blank ones leave the int at its
        // initial 0 and the string field null. The text stored is the untrimmed one, so " 45 "
        // sets sq101 to 45 but saves " 45 ". There is no catch here. Within this class, every text
        // saved either parsed when Somma saved it or was saved as "" by the clear.
        if (puntiSQ1G01 != null && puntiSQ1G01.getText().toString().trim().length()>0) { sq101=Integer.parseInt(puntiSQ1G01.getText().toString().trim()); string_sq101=puntiSQ1G01.getText().toString(); }
        if (puntiSQ1G02 != null && puntiSQ1G02.getText().toString().trim().length()>0) { sq102=Integer.parseInt(puntiSQ1G02.getText().toString().trim()); string_sq102=puntiSQ1G02.getText().toString(); }
        if (puntiSQ1G03 != null && puntiSQ1G03.getText().toString().trim().length()>0) { sq103=Integer.parseInt(puntiSQ1G03.getText().toString().trim()); string_sq103=puntiSQ1G03.getText().toString(); }
        if (puntiSQ1G04 != null && puntiSQ1G04.getText().toString().trim().length()>0) { sq104=Integer.parseInt(puntiSQ1G04.getText().toString().trim()); string_sq104=puntiSQ1G04.getText().toString(); }
        if (puntiSQ1G05 != null && puntiSQ1G05.getText().toString().trim().length()>0) { sq105=Integer.parseInt(puntiSQ1G05.getText().toString().trim()); string_sq105=puntiSQ1G05.getText().toString(); }
        if (puntiSQ1G06 != null && puntiSQ1G06.getText().toString().trim().length()>0) { sq106=Integer.parseInt(puntiSQ1G06.getText().toString().trim()); string_sq106=puntiSQ1G06.getText().toString(); }
        if (puntiSQ1G07 != null && puntiSQ1G07.getText().toString().trim().length()>0) { sq107=Integer.parseInt(puntiSQ1G07.getText().toString().trim()); string_sq107=puntiSQ1G07.getText().toString(); }
        if (puntiSQ2G01 != null && puntiSQ2G01.getText().toString().trim().length()>0) { sq201=Integer.parseInt(puntiSQ2G01.getText().toString().trim()); string_sq201=puntiSQ2G01.getText().toString(); }
        if (puntiSQ2G02 != null && puntiSQ2G02.getText().toString().trim().length()>0) { sq202=Integer.parseInt(puntiSQ2G02.getText().toString().trim()); string_sq202=puntiSQ2G02.getText().toString(); }
        if (puntiSQ2G03 != null && puntiSQ2G03.getText().toString().trim().length()>0) { sq203=Integer.parseInt(puntiSQ2G03.getText().toString().trim()); string_sq203=puntiSQ2G03.getText().toString(); }
        if (puntiSQ2G04 != null && puntiSQ2G04.getText().toString().trim().length()>0) { sq204=Integer.parseInt(puntiSQ2G04.getText().toString().trim()); string_sq204=puntiSQ2G04.getText().toString(); }
        if (puntiSQ2G05 != null && puntiSQ2G05.getText().toString().trim().length()>0) { sq205=Integer.parseInt(puntiSQ2G05.getText().toString().trim()); string_sq205=puntiSQ2G05.getText().toString(); }
        if (puntiSQ2G06 != null && puntiSQ2G06.getText().toString().trim().length()>0) { sq206=Integer.parseInt(puntiSQ2G06.getText().toString().trim()); string_sq206=puntiSQ2G06.getText().toString(); }
        if (puntiSQ2G07 != null && puntiSQ2G07.getText().toString().trim().length()>0) { sq207=Integer.parseInt(puntiSQ2G07.getText().toString().trim()); string_sq207=puntiSQ2G07.getText().toString(); }

        // Worked example: team 1 rows of "120", "-30" and five blanks give 120 + (-30) + 0×5 = 90,
        // shown as "90".
        int totSQ1 = sq101+sq102+sq103+sq104+sq105+sq106+sq107;
        int totSQ2 = sq201+sq202+sq203+sq204+sq205+sq206+sq207;

        sommaSQ1.setText(""+totSQ1);
        sommaSQ2.setText(""+totSQ2);

        // Writes back what was just loaded. Any string field still null is passed to putString as
        // null, which removes that key, so the next load reads "" again.
        salvaPunteggiSuSharedPreferences();

        // Same parse, sum and save sequence as in onCreate, run on each press. The fields are read
        // again because the user may have edited any of them since the last press, and a field
        // emptied since then counts as 0 and is saved empty.
        pulsanteSomma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Unlike onCreate, the else branch resets a blank field to 0 and "". A score
                    // deleted since the last press therefore drops out of the total and is saved
                    // empty. Fields are parsed top to bottom. If one throws, the fields before it
                    // keep the values already assigned in this pass. The next successful press or
                    // clear overwrites all fourteen anyway.
                    if (puntiSQ1G01 != null && puntiSQ1G01.getText().toString().trim().length()>0) { sq101=Integer.parseInt(puntiSQ1G01.getText().toString().trim()); string_sq101=puntiSQ1G01.getText().toString(); } else { sq101=0; string_sq101=""; }
                    if (puntiSQ1G02 != null && puntiSQ1G02.getText().toString().trim().length()>0) { sq102=Integer.parseInt(puntiSQ1G02.getText().toString().trim()); string_sq102=puntiSQ1G02.getText().toString(); } else { sq102=0; string_sq102=""; }
                    if (puntiSQ1G03 != null && puntiSQ1G03.getText().toString().trim().length()>0) { sq103=Integer.parseInt(puntiSQ1G03.getText().toString().trim()); string_sq103=puntiSQ1G03.getText().toString(); } else { sq103=0; string_sq103=""; }
                    if (puntiSQ1G04 != null && puntiSQ1G04.getText().toString().trim().length()>0) { sq104=Integer.parseInt(puntiSQ1G04.getText().toString().trim()); string_sq104=puntiSQ1G04.getText().toString(); } else { sq104=0; string_sq104=""; }
                    if (puntiSQ1G05 != null && puntiSQ1G05.getText().toString().trim().length()>0) { sq105=Integer.parseInt(puntiSQ1G05.getText().toString().trim()); string_sq105=puntiSQ1G05.getText().toString(); } else { sq105=0; string_sq105=""; }
                    if (puntiSQ1G06 != null && puntiSQ1G06.getText().toString().trim().length()>0) { sq106=Integer.parseInt(puntiSQ1G06.getText().toString().trim()); string_sq106=puntiSQ1G06.getText().toString(); } else { sq106=0; string_sq106=""; }
                    if (puntiSQ1G07 != null && puntiSQ1G07.getText().toString().trim().length()>0) { sq107=Integer.parseInt(puntiSQ1G07.getText().toString().trim()); string_sq107=puntiSQ1G07.getText().toString(); } else { sq107=0; string_sq107=""; }
                    if (puntiSQ2G01 != null && puntiSQ2G01.getText().toString().trim().length()>0) { sq201=Integer.parseInt(puntiSQ2G01.getText().toString().trim()); string_sq201=puntiSQ2G01.getText().toString(); } else { sq201=0; string_sq201=""; }
                    if (puntiSQ2G02 != null && puntiSQ2G02.getText().toString().trim().length()>0) { sq202=Integer.parseInt(puntiSQ2G02.getText().toString().trim()); string_sq202=puntiSQ2G02.getText().toString(); } else { sq202=0; string_sq202=""; }
                    if (puntiSQ2G03 != null && puntiSQ2G03.getText().toString().trim().length()>0) { sq203=Integer.parseInt(puntiSQ2G03.getText().toString().trim()); string_sq203=puntiSQ2G03.getText().toString(); } else { sq203=0; string_sq203=""; }
                    if (puntiSQ2G04 != null && puntiSQ2G04.getText().toString().trim().length()>0) { sq204=Integer.parseInt(puntiSQ2G04.getText().toString().trim()); string_sq204=puntiSQ2G04.getText().toString(); } else { sq204=0; string_sq204=""; }
                    if (puntiSQ2G05 != null && puntiSQ2G05.getText().toString().trim().length()>0) { sq205=Integer.parseInt(puntiSQ2G05.getText().toString().trim()); string_sq205=puntiSQ2G05.getText().toString(); } else { sq205=0; string_sq205=""; }
                    if (puntiSQ2G06 != null && puntiSQ2G06.getText().toString().trim().length()>0) { sq206=Integer.parseInt(puntiSQ2G06.getText().toString().trim()); string_sq206=puntiSQ2G06.getText().toString(); } else { sq206=0; string_sq206=""; }
                    if (puntiSQ2G07 != null && puntiSQ2G07.getText().toString().trim().length()>0) { sq207=Integer.parseInt(puntiSQ2G07.getText().toString().trim()); string_sq207=puntiSQ2G07.getText().toString(); } else { sq207=0; string_sq207=""; }
                } catch (NumberFormatException e) {
                    // A lone "-" or a number too big for int is not summed: the totals and the
                    // saved sheet stay as they were.
                    Toast.makeText(v.getContext(), "Punteggio non valido", Toast.LENGTH_SHORT).show();
                    // Returning here skips the totals and the save, so the shown sums keep their
                    // previous values.
                    return;
                }

                // Sums are recomputed from all fourteen ints, not added onto the old totals, so
                // pressing Somma twice gives the same result.
                int totSQ1 = sq101+sq102+sq103+sq104+sq105+sq106+sq107;
                int totSQ2 = sq201+sq202+sq203+sq204+sq205+sq206+sq207;

                sommaSQ1.setText(""+totSQ1);
                sommaSQ2.setText(""+totSQ2);

                // Saves only after every field parsed. A stored sheet therefore holds texts that
                // parse again in onCreate.
                salvaPunteggiSuSharedPreferences();
            }
        });

        // Clearing asks for confirmation first. Only the dialog's OK button changes anything.
        pulsanteCancella.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                builder.setTitle("CANCELLAZIONE DEI PUNTEGGI");
                builder.setMessage("Sei sicuro?");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Setting the views to "" is what a later Somma press reads, and it counts
                        // each of them as 0.
                        puntiSQ1G01.setText("");
                        puntiSQ1G02.setText("");
                        puntiSQ1G03.setText("");
                        puntiSQ1G04.setText("");
                        puntiSQ1G05.setText("");
                        puntiSQ1G06.setText("");
                        puntiSQ1G07.setText("");
                        puntiSQ2G01.setText("");
                        puntiSQ2G02.setText("");
                        puntiSQ2G03.setText("");
                        puntiSQ2G04.setText("");
                        puntiSQ2G05.setText("");
                        puntiSQ2G06.setText("");
                        puntiSQ2G07.setText("");
                        // The totals are set to "0" directly instead of being recomputed, because
                        // every int below is set to 0 anyway.
                        sommaSQ1.setText("0");
                        sommaSQ2.setText("0");

                        // The ints are zeroed here as well as the views, so they match the empty
                        // sheet before the next Somma press.
                        sq101 = 0;
                        string_sq101="";
                        sq102 = 0;
                        string_sq102="";
                        sq103 = 0;
                        string_sq103="";
                        sq104 = 0;
                        string_sq104="";
                        sq105 = 0;
                        string_sq105="";
                        sq106 = 0;
                        string_sq106="";
                        sq107 = 0;
                        string_sq107="";

                        sq201 = 0;
                        string_sq201="";
                        sq202 = 0;
                        string_sq202="";
                        sq203 = 0;
                        string_sq203="";
                        sq204 = 0;
                        string_sq204="";
                        sq205 = 0;
                        string_sq205="";
                        sq206 = 0;
                        string_sq206="";
                        sq207 = 0;
                        string_sq207="";

                        // Saves "" under all fourteen keys rather than removing them. The next
                        // onCreate still sees empty text and shows totals of 0.
                        salvaPunteggiSuSharedPreferences();
                    }
                });

                // The negative button only dismisses the dialog. Fields, ints and stored values
                // are left as they were.
                builder.setNegativeButton("Cancella", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

                // The dialog is built on each press of the clear button, so no dialog instance is
                // kept between presses.
                AlertDialog alertdialog = builder.create();
                alertdialog.show();
            }
        });
    }

    /**
     * Writes all fourteen string fields in one editor batch to the private file "ciao", under keys
     * salvataggioSQ101 to salvataggioSQ207. Those same keys are what the getters below read. apply
     * updates the in-memory preferences at once and writes to disk in the background.
     */
    private void salvaPunteggiSuSharedPreferences(){
        // The file name "ciao" must match the one every getter opens, or restored fields come back
        // empty.
        SharedPreferences prefs = getSharedPreferences("ciao", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("salvataggioSQ101", string_sq101);
        editor.putString("salvataggioSQ102", string_sq102);
        editor.putString("salvataggioSQ103", string_sq103);
        editor.putString("salvataggioSQ104", string_sq104);
        editor.putString("salvataggioSQ105", string_sq105);
        editor.putString("salvataggioSQ106", string_sq106);
        editor.putString("salvataggioSQ107", string_sq107);
        editor.putString("salvataggioSQ201", string_sq201);
        editor.putString("salvataggioSQ202", string_sq202);
        editor.putString("salvataggioSQ203", string_sq203);
        editor.putString("salvataggioSQ204", string_sq204);
        editor.putString("salvataggioSQ205", string_sq205);
        editor.putString("salvataggioSQ206", string_sq206);
        editor.putString("salvataggioSQ207", string_sq207);
        // A single apply for the whole batch means either all fourteen values are committed
        // together or none are.
        editor.apply();
    }

    /**
     * Each getter opens the same preferences file and returns one saved field text, with "" when
     * the key was never written or was removed.
     */
    private String recuperaPunteggioSQ101DaSharedPreferences(){
        SharedPreferences prefs = getSharedPreferences("ciao", MODE_PRIVATE);
        String ExtractedPuntiSQ1G01 = prefs.getString("salvataggioSQ101", "");
        return ExtractedPuntiSQ1G01;
    }

    private String recuperaPunteggioSQ102DaSharedPreferences(){
        SharedPreferences prefs = getSharedPreferences("ciao", MODE_PRIVATE);
        String ExtractedPuntiSQ1G02 = prefs.getString("salvataggioSQ102", "");
        return ExtractedPuntiSQ1G02;
    }

    private String recuperaPunteggioSQ103DaSharedPreferences(){
        SharedPreferences prefs = getSharedPreferences("ciao", MODE_PRIVATE);
        String ExtractedPuntiSQ1G03 = prefs.getString("salvataggioSQ103", "");
        return ExtractedPuntiSQ1G03;
    }

    private String recuperaPunteggioSQ104DaSharedPreferences(){
        SharedPreferences prefs = getSharedPreferences("ciao", MODE_PRIVATE);
        String ExtractedPuntiSQ1G04 = prefs.getString("salvataggioSQ104", "");
        return ExtractedPuntiSQ1G04;
    }

    private String recuperaPunteggioSQ105DaSharedPreferences(){
        SharedPreferences prefs = getSharedPreferences("ciao", MODE_PRIVATE);
        String ExtractedPuntiSQ1G05 = prefs.getString("salvataggioSQ105", "");
        return ExtractedPuntiSQ1G05;
    }

    private String recuperaPunteggioSQ106DaSharedPreferences(){
        SharedPreferences prefs = getSharedPreferences("ciao", MODE_PRIVATE);
        String ExtractedPuntiSQ1G06 = prefs.getString("salvataggioSQ106", "");
        return ExtractedPuntiSQ1G06;
    }

    private String recuperaPunteggioSQ107DaSharedPreferences(){
        SharedPreferences prefs = getSharedPreferences("ciao", MODE_PRIVATE);
        String ExtractedPuntiSQ1G07 = prefs.getString("salvataggioSQ107", "");
        return ExtractedPuntiSQ1G07;
    }

    /**
     * Team 2 getters mirror the team 1 ones, mapping key salvataggioSQ2NN to field puntiSQ2GNN.
     */
    private String recuperaPunteggioSQ201DaSharedPreferences(){
        SharedPreferences prefs = getSharedPreferences("ciao", MODE_PRIVATE);
        String ExtractedPuntiSQ2G01 = prefs.getString("salvataggioSQ201", "");
        return ExtractedPuntiSQ2G01;
    }

    private String recuperaPunteggioSQ202DaSharedPreferences(){
        SharedPreferences prefs = getSharedPreferences("ciao", MODE_PRIVATE);
        String ExtractedPuntiSQ2G02 = prefs.getString("salvataggioSQ202", "");
        return ExtractedPuntiSQ2G02;
    }

    private String recuperaPunteggioSQ203DaSharedPreferences(){
        SharedPreferences prefs = getSharedPreferences("ciao", MODE_PRIVATE);
        String ExtractedPuntiSQ2G03 = prefs.getString("salvataggioSQ203", "");
        return ExtractedPuntiSQ2G03;
    }

    private String recuperaPunteggioSQ204DaSharedPreferences(){
        SharedPreferences prefs = getSharedPreferences("ciao", MODE_PRIVATE);
        String ExtractedPuntiSQ2G04 = prefs.getString("salvataggioSQ204", "");
        return ExtractedPuntiSQ2G04;
    }

    private String recuperaPunteggioSQ205DaSharedPreferences(){
        SharedPreferences prefs = getSharedPreferences("ciao", MODE_PRIVATE);
        String ExtractedPuntiSQ2G05 = prefs.getString("salvataggioSQ205", "");
        return ExtractedPuntiSQ2G05;
    }

    private String recuperaPunteggioSQ206DaSharedPreferences(){
        SharedPreferences prefs = getSharedPreferences("ciao", MODE_PRIVATE);
        String ExtractedPuntiSQ2G06 = prefs.getString("salvataggioSQ206", "");
        return ExtractedPuntiSQ2G06;
    }

    private String recuperaPunteggioSQ207DaSharedPreferences(){
        SharedPreferences prefs = getSharedPreferences("ciao", MODE_PRIVATE);
        String ExtractedPuntiSQ2G07 = prefs.getString("salvataggioSQ207", "");
        return ExtractedPuntiSQ2G07;
    }

    /**
     * The menu is inflated from R.menu.menu_game, and returning true makes it show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_game, menu);
        return true;
    }

    /**
     * Of the menu items, only action_settings is handled here. It returns true without doing
     * anything, so it is consumed and not passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        // Any other item, including the Home/Up button, goes to the default ActionBarActivity
        // handling.
        return super.onOptionsItemSelected(item);
    }
}
