/*
 * Picks one-liners at random from a fixed string array and lets the user display or share them.
 * onCreate inflates the layout, looks up three buttons and a text view, then attaches a click
 * listener to each button. One listener writes a random line into the text view. Another picks its
 * own random line and sends it through a share chooser without displaying it. The third shares
 * whatever the text view currently holds, so it reflects the last line the first button produced.
 */
package com.zendevo.oneliner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Activity screen whose state is its four view fields and the line arrays; all behaviour lives in
 * the listeners registered by onCreate.
 */
public class RadnomGenerator extends AppCompatActivity {

    /**
     * View references stay null until onCreate assigns them, so they must not be used before that
     * point.
     */
    Button mRandomButton;
    Button mShareRandom;
    TextView mRandomLineTextView;
    Button mShareLine;


    /**
     * Bank that every click handler reads; with 41 entries, nextInt(41) yields an index from 0 to
     * 40, so every line can be chosen.
     */
    private String[] mLineBanksCuteFromMan = {
            "I’d never play hide and seek with you because someone like you is impossible to find",
            "You may fall from the sky, you may fall from a tree, but the best way to fall… is in love with me.",
            "I am going to complain to Spotify about you not being this weeks hottest single.",
            "Are you a camera? Because every time I look at you, I smile.",
            "Roses are red violets are blue I didn’t know what perfect was until I met you",
            "Do you believe in love at first swipe?",
            "How many times have you pictured me naked since we matched?",
            "69 miles away, huh? Well that's ironic...",
            "You must be a small amount of red phosphorus and I must be a tiny wooden stick… Because we're a match.",
            "My parents are so excited, they can't wait to meet you!",
            "Going to Whole Foods, want me to pick you up anything?",
            "They say Tinder is a numbers game... so can I get your number?",
            "Are you my appendix? Because this feeling in my stomach makes me want to take you out.",
            "Do you have a job? I need a woman who can support me while I play video games all day.",
            "Did you know you're the hottest (insert generic name here- Jessica, Stacy, Mike, etc) on Tinder?",
            "We're a match! The next step is to pick a wedding date, right?",
            "Is your personality as angelic as your hair?",
            "I usually go for 8's but I guess I'll settle for a 10.",
            "Does this mean I won't be a virgin by the end of the week?",
            "I hope you know that I am 100% committed to this tinder relationship",
            "You've got the best smile on tinder. I bet you use Crest.",
            "Do you ever just lie down at night, look up at the stars and think about all the messed up things in the world? Like why is there a 'D' in 'fridge' but no 'D' in 'refrigerator'?",
            "Sorry, the position for Spanish teacher has been filled. What I'm looking for at the moment is a bedroom acrobatic teacher.",
            "Maybe you can help me. I forgot the password to my account, and when I hit 'password hint,' it keeps telling me that it is your phone number.",
            "Do you have a personality as attractive as your eyes?",
            "If I were an NES cartridge would you blow me?",
            "Sunday priorities: Netflix, Exercise, or Bottomless Mimosas?",
            "Are you a good cuddler? 'Cuz I might let you join my gang.",
            "Sorry it took me so long to message you, I was at Whole Foods trying to figure out what you like for breakfast.",
            "Are you a middle eastern dictator? Because you’re causing a political uprising in my pants",
            "Do you work at build-a-bear? Because I’d stuff you.",
            "You're so gorgeous that you made me forget my good pickup line.",
            "Are you the SAT? Cause I’d do you for 3 hours and 45 minutes, with a ten minute break in the middle for snacks.",
            "Want to come over to my place and watch porn on my flat screen mirror?",
            "Do you mix concrete for a living? Because you're making me hard.",
            "Judging by your hair, you seem like a girl who likes to do anal.",
            "Do you like Nintendo? Cause Wii would look good together.",
            "Sit on my face and I’ll eat my way to your heart.",
            "You’re the type of girl I’d let sit on my face for a long period of time.",
            "What are the chances I see you naked tonight?",
            "If I were a watermelon, would you spit or swallow my seeds?"
    };
    /**
     * Second bank of eight lines, separate from the array the handlers index.
     */
    private String[] mLineBanksGirlsToGuys = {
            "Are you a magician? Because whenever I look at you, everyone else disappears!",
            "I’m not a photographer, but I can picture me and you together.",
            "Do I know you? ‘Cause you look a lot like my next girlfriend/boyfriend.",
            "Do you know what my shirt is made of? Boyfriend/girlfriend material?",
            "They say Disneyland is the happiest place on earth. Well apparently, no one has ever been standing next to you.",
            "For some reason, I was feeling a little off today. But when you came along, you definitely turned me on.",
            "Are you religious? Because you’re the answer to all my prayers.",
            "I seem to have lost my phone number. Can I have yours?"
    };
    // Shared Random instance; the click handlers create their own.
    Random random = new Random();

    /**
     * Runs once when the activity is created and wires up everything the screen does.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, because those lookups search the view hierarchy
        // that this call inflates.
        setContentView(R.layout.activity_radnom_generator);

        // Getting the random line button from the RandomGenerator Activity XML.
        mRandomButton = findViewById(R.id.randomBtn);
        // Getting our share button that will allow users to share a random line.
        mShareRandom = findViewById(R.id.shareBtnRandom);
        // Getting my random line textview to display the Random one liner.
        mRandomLineTextView = findViewById(R.id.randomLineView);
        // Share button for the displayed line.
        mShareLine = findViewById(R.id.shareLine);

        // Builds a combined list of lines; the result is not used.
        ArrayList<String> listCombined = new ArrayList<String>(Arrays.asList(mLineBanksCuteFromMan));
        List<String> girlsLines = Arrays.asList(mLineBanksCuteFromMan);
        listCombined.addAll(girlsLines);

        // The text set here is what the mShareLine handler later reads, which links display and
        // sharing.
        mRandomButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // A fresh Random is built on each click. The index comes from nextInt(length),
                // which is always in range for a non-empty array and would throw for an empty one.
                Random random = new Random();
                // Picking a random line using nextInt(array length)
                // so the index stays within the array.
                String randomLine = mLineBanksCuteFromMan[random.nextInt(mLineBanksCuteFromMan.length)];

                // displaying the random line to the textview.

                mRandomLineTextView.setText(randomLine);
            }
        });

        // Independent of the displayed text: it draws a new random line, so what it shares can
        // differ from what the text view shows.
        mShareRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same bounded pick as the display button. With 41 lines, for example, any index
                // from 0 to 40 may come back, with no memory of earlier picks.
                Random random = new Random();
                // Picking a random line using nextInt(array length)
                // so the index stays within the array.
                String randomLineShare = mLineBanksCuteFromMan[random.nextInt(mLineBanksCuteFromMan.length)];
                // setting the intent and setting it to text as we would share a text object.
                Intent shareRandomLine = new Intent(Intent.ACTION_SEND);
                // Declaring plain text limits the chooser to apps that accept text content.
                shareRandomLine.setType("text/plain");
                // adding the random line as the extra text to share.
                shareRandomLine.putExtra(Intent.EXTRA_TEXT, randomLineShare);
                // Starting a chooser so the user can pick how to share it.
                startActivity(Intent.createChooser(shareRandomLine,"Share using"));

            }
        });

        // Shares exactly what is on screen. Before the random button has been pressed, that is
        // whatever initial text the layout gives the view.
        mShareLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the same kind of send intent as the random-share handler, but the payload
                // comes from the view instead of the array.
                Intent shareRandomLine = new Intent(Intent.ACTION_SEND);
                shareRandomLine.setType("text/plain");
                // getText returns a CharSequence, so toString turns it into the String value put
                // in EXTRA_TEXT.
                shareRandomLine.putExtra(Intent.EXTRA_TEXT, mRandomLineTextView.getText().toString());
                // Wrapping the intent in a chooser shows the app picker with the "Share using"
                // title each time, instead of sending straight to a default handler.
                startActivity(Intent.createChooser(shareRandomLine, "Share using"));
            }
        });

    }

}
