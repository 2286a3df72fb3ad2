/*
 * Loads a list of ListItem wishes from one JSON asset chosen by an integer category and hands out
 * random entries from it, alongside two fixed arrays of question strings. The constructor maps the
 * category to an asset name and reads the asset into a string through loadAsset. It then parses
 * that string with Gson as ArrayList<ListItem> into the wishes field. pickRandomWish draws from
 * that field, so it relies on the constructor having produced a non-empty list. Each instance
 * keeps the context for asset access and its own Random for picks.
 */
package lorrera.lorrera.u;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Random;

import lorrera.lorrera.m.ListItem;

public final class WishProvider {

    /**
     * This starts as an empty list but is replaced by the constructor's parse result. It ends up
     * null when no asset text was read, and it stays the empty list only when Gson rejects the
     * text.
     */
    ArrayList<ListItem> wishes = new ArrayList<>();
    /**
     * Only loadAsset uses this, to reach the app's assets.
     */
    Context context;
    /**
     * Each instance has its own generator from the default Random constructor, so separate
     * providers draw independently.
     */
    private Random random;

    /**
     * Fixed question texts that every instance holds, whatever the wish type; they are not part of
     * wishes, so pickRandomWish never returns them.
     */
    public String flirtyQuestions[] = {
            "Where do you like to be kissed the most?",
            "If we could spend one day together, where would you want to go? You can choose any place in the entire world.",
            "What turns you on the most in a guy?",
            "Do you like romantic gestures? If yes, then what kind of gestures do you like the most?",
            "If you don\u2019t like romantic gestures, what would you want your guy to do for you instead?",
            "How would you react if I kissed you, right here and right now?",
            "What\u2019s your idea of an ideal man?",
            "Who is your favorite actor, and why?",
            "Do you like to be the dominant or submissive partner in a romantic relationship?",
            "Do you like it if guys make the first move, or if you are the one to initiate a conversation?",
            "What was the first thing that came to your mind when you saw me? Why?",
            "When did you first fall in love? How did it feel?",
            "If you could change one thing about yourself, what would it be?",
            "What can a guy do to always make you feel loved and wanted by him? This is one of the best flirty questions to ask a girl,which also helps you understand her better.",
            "Are you always this interested, or is this level of interest just with cute guys like me?",
            "What was the most mind blowing date you\u2019ve ever had? What was so special about that date?",
            "What\u2019s your favorite place to get a butterfly kiss?",
            "What\u2019s your opinion of love at first sight?",
            "Is it just me, or have you been working out? You definitely look slimmer than the last time I saw you.",
            "What was your first kiss like?",
            "Would you like it if your guy gave you body massages from time to time?",
            "Did you do something different with your hair or clothes? Well, whatever it is, it worked. You look great!",
            "What are the biggest turn-ons and turn-offs in guys?",
            "Is there something crazy that you\u2019ve ever dreamt of doing, but never got the chance to do it?",
            "If a genie appears right here out of nowhere, who decides to grant you one wish when it comes to your love life, what would you ask and why?",
            "If there\u2019s one thing you could change about yourself, what would it be and why?",
            "Are you a party girl or a stay at home and binge watch on Netflix kind of girl?",
            "What, according to you, should a perfect date be like? If you want to find out more about that girl, you should never miss this type of flirty questions to ask a girl.",
            "When you return home after a long day at work, how would you want to relax? Would you want your partner to bring you a glass of wine which you can drink with your head on his shoulder? Or would you prefer to be left alone so that you can have some me time?",
            "Do you think men treat you differently when you dress in different clothes?",
            "If we had only    hours to live, would you let me kiss you passionately like there\u2019s no tomorrow?",
            "Which   things are the most important in a relationship for you?",
            "If you had    hours left to live, what\u2019s the one thing you\u2019d do that you wouldn\u2019t dare do today?",
            "What type of flirting do you prefer \u2013 via texts or face to face?",
            "What do you wear when you go to sleep at night? Or\u2026. do you even wear anything?",
            "Do you like it when a guy you like addresses you with a pet name? If you like it, then do you mind if I give you your very own nickname?",
            "Which do you prefer more \u2013 making out or cuddling? Such flirty questions to ask a girl\u00a0reveal her expectations from a guy, which can help you immensely if you\u2019re trying to pursue a relationship with her.",
            "What do you think is your best physical feature, and why?",
            "What do you think is my best physical feature, and why?",
            "If you could choose one \u2013 brains or brawns, what would you choose and why?",
            "What is the perfect night with the guy of your dreams like and why?",
            "What are your plans for tomorrow night?",
            "You\u2019re so perfect, so exactly how are you still single?",
            "How would you react if I told you that I like you?",
            "\u00a0Have you been working out?",
            "\u00a0What are you looking for in a girl/guy?",
            "\u00a0How can someone like you not have a boyfriend/girlfriend?",
            "\u00a0How did you get so attractive?",
            "\u00a0What would be your ideal date?",
            "\u00a0Why are you so funny?",
            "\u00a0What did you first think of me?",
            "\u00a0What\u2019s the most romantic date you\u2019ve ever been on?",
            "\u00a0Who\u2019s your celebrity crush?",
            "1\u00a0Who do you think should make the first move? Guys or girls?",
            "\u00a0Would you rather be considered sexy or smart?",
            "\u00a0Are you looking to get a boyfriend/girlfriend anytime soon? [Read:\u00a06 subtle questions you can ask your crush to know if they like you back]",
            "\u00a0What\u2019s the one thing that makes you the happiest?",
            "\u00a0What do you wear to bed\u2014if anything?",
            "\u00a0Would you ever go to a nude beach?",
            "\u00a0What would you do if I told you how attractive you are?",
            "\u00a0What are your favorite pet names?",
            "\u00a0What\u2019s your biggest turn on when dating someone?",
            "\u00a0How would you describe yourself in 3 words?",
            "1\u00a0Okay, now how would you describe\u00a0me\u00a0in 3 words?",
            "\u00a0Do you find tattoos sexy?",
            "\u00a0Have you ever been skinny dipping?",
            "\u00a0*If answer to previous question is \u201cno\u201d\ufffd*\u00a0Would\u00a0you ever go skinny dipping? \ud83d\ude09",
            "\u00a0Are your parents as good-looking as you?",
            "\u00a0What\u2019s the most embarrassing thing that\u2019s ever happened to you when you were with a significant other?",
            "\u00a0Would you prefer to make out or cuddle? Or make out,\u00a0then\u00a0cuddle? \ud83d\ude09",
            "\u00a0If you could have any job in the world, what would it be?",
            "1\u00a0Do you prefer a pool or a hot tub?",
            "2\u00a0Have you ever had sex on the beach? No. I don\u2019t mean the drink.",
            "3\u00a0What\u2019s one thing you would lie about to your girlfriend/boyfriend?",
            "\u00a0What\u2019s the naughtiest thing you\u2019ve ever said to someone?",
            "\u00a0What was your very first date like?",
            "\u00a0What makes you the most nervous?",
            "\u00a0Would you rather be invisible or have x-ray vision? \ud83d\ude09",
            "\u00a0If you could change one thing about your life right now, what would it be?",
            "\u00a0What room\u2014other than the bedroom\u2014gets you going the most?",
            "\u00a0How about we go out sometime?",
            "What\u2019s your favorite pair or underwear?",
            "Where is your favorite spot to be kissed?",
            "How do you feel about kissing in public?",
            "Food before fun or fun before food?",
            "What is one thing that gives you butterflies?",
            "Would you hold my hand?",
            "Would you let me hug you?",
            "Would you let me kiss you?",
            "Are you a snuggler?",
            "Would you rather possess good looks or intelligence?",
            "Do you think about me when I\u2019m away?",
            "Have you ever tried to picture me naked?",
            "What is the most exotic dream you\u2019ve ever had?",
            "What\u2019s the most exotic dream you\u2019ve had about me?",
            "What was your first impression of me?",
            "Using three words, how do you feel about me?",
            "If you were to give me a pet name, what would it be?",
            "What are you doing later?",
            "When did you first realize you liked me?",
            "What is your favorite thing about when we\u2019re together?",
            "Have you been working out?",
            "Can you tell me some reasons why I like you?",
            "What do you expect most out of a relationship?",
            "What would you do if I kissed you right now?",
            "Who should make the first move in a relationship?",
            "Would you ever go skinny dipping?",
            "Would you like to go on a date with me?",
            "Do you see me in your future?",
            "Which is the first region your eyes would wander to if you were to ever see me naked ?",
            "Have you ever decided to kiss or make out with a guy just because you were horny ?",
            "What is the naughtiest moment in your school days that you can remember ?",
            "If I ask you to ask me to do something naughty what would you prefer the most from me ?",
            "Have you ever had a dream about being a lesbian ?",
            "What do you prefer; thongs or panties ?",
            "While you are kissing, what types of other things you prefer to be done simultaneously ?",
            "Where you do like being touched the most ?",
            "What is your wildest sexual secret that you want to indulge in at least once in your lifetime ?",
            "Have you ever had an unexpected orgasm ?",
            "What\u2019s your favorite thing to do with a guy ?",
            "What kind of wears are you wearing right now ?",
            "If we only had twenty-four hours together, what do you think we\u2019d do ?",
            "Are you a trouble maker ?",
            "What tricks do you use to turn a guy on ?",
            "Where\u2019s your favorite place to get a butterfly kiss ?",
            "What do you find attractive in a man ?",
            "What\u2019s more romantic, or sexy: cooking for someone or dancing with someone ?",
            "What do you think is the number one blunder men make when flirting with or hitting on women ?",
            "What do you think is one thing all men should do when dating ?",
            "Do you believe in love at first sight ?",
            "Have you ever been on a date that totally blew your mind? Like one of those movie moments ?",
            "What\u2019s your weakness/soft-spot in a guy ?",
            "If we only had twenty-four hours together, what do you think we\u2019d do ?",
            "If you had X-Ray vision glasses, would you use them to see under the clothes ?",
            "What do you wear to bed- if anything ?",
            "Do you find yourself more drawn to brains or looks ?",
            "How far can you go on our 3rd date ?",
            "Do you prefer cuddling or making out ?",
            "What would be your perfect romantic getaway ?"
    };

    /**
     * Each entry carries its own numeric prefix, from 1). to 20)., as part of the text, so
     * reordering or inserting entries means editing those prefixes by hand.
     */
    public String naughtyQuestions[] = {
            "1). May I know that what are you wearing at this time?",
            "2). Have you ever seen anyone naked accidently?",
            "3). At what age you French kissed someone?",
            "4). Would you like it if I pick an outfit for you and would you wear it?",
            "5). What kind of outfit you like to wear while going to bed?",
            "6). Have you ever been to a massage parlor to take massage from an opposite sex?",
            "7). What is the weirdest sexual fantasy for you?",
            "8). What would you end up doing to me when you will be heavily drunk with me?",
            "9). What do you think is the best part to have a tattoo on in case of opposite sex?",
            "10). Which outfit would you like to pick for me?",
            "11). Have you ever done sexting?",
            "12). At which age you had a one night stand for the first time?",
            "13). How did you feel having sex for the first time ever?",
            "14). Did you ever use vibrator in your life?",
            "15). Did you use role playing to make sex even more interesting than ever?",
            "16). Have you ever been caught in a weird position?",
            "17). Do you like talking to someone naughty over texts?",
            "18). Do you feel hornier in winters?",
            "19). What do you think is the sexiest thing in an opposite sex?",
            "20). What are the three things that raise the bar in sex?"
    };

    /**
     * wishType selects the asset: for example, 4 loads birthday.json and 25 loads
     * valentineday.json; any value outside 1 to 25 matches no case.
     */
    public WishProvider(int wishType, Context context) {
        // The context must be stored before the switch, because loadAsset reads assets through it;
        // setting it later would make every load throw NullPointerException.
        this.context = context;
        this.random = new Random();
        // Both start null, so an unmatched type or a failed read reaches the parse step as having
        // no data.
        Object parsed = null;
        String wishData = null;


        // Each case only chooses which asset to read; loadAsset returns null for a name it cannot
        // open.
        switch (wishType) {
            case 1:
                wishData = loadAsset("anniversary.json");
                break;
            case 2:
                wishData = loadAsset("aprilfool.json");
                break;
            case 3:
                wishData = loadAsset("bestwish.json");
                break;
            case 4:
                wishData = loadAsset("birthday.json");
                break;
            case 5:
                wishData = loadAsset("chrismus.json");
                break;
            case 6:
                wishData = loadAsset("diwali.json");
                break;
            case 7:
                wishData = loadAsset("eid.json");
                break;
            case 8:
                wishData = loadAsset("examsms.json");
                break;
            case 9:
                wishData = loadAsset("friendship.json");
                break;
            case 10:
                wishData = loadAsset("funny.json");
                break;
            case 11:
                wishData = loadAsset("getwellsoon.json");
                break;
            case 12:
                wishData = loadAsset("goodluck.json");
                break;
            case 13:
                wishData = loadAsset("goodmorning.json");
                break;
            case 14:
                wishData = loadAsset("goodnight.json");
                break;
            case 15:
                wishData = loadAsset("happynewyear.json");
                break;
            case 16:
                wishData = loadAsset("holi.json");
                break;
            case 17:
                wishData = loadAsset("indepedenceday.json");
                break;
            case 18:
                wishData = loadAsset("joke.json");
                break;
            case 19:
                wishData = loadAsset("kiss.json");
                break;
            case 20:
                wishData = loadAsset("love.json");
                break;
            case 21:
                wishData = loadAsset("missyou.json");
                break;
            case 22:
                wishData = loadAsset("republicday.json");
                break;
            case 23:
                wishData = loadAsset("sorry.json");
                break;
            case 24:
                wishData = loadAsset("thankyou.json");
                break;
            case 25:
                wishData = loadAsset("valentineday.json");
                break;
        }

        Type type = null;

        // A fresh parser is built per instance.
        Gson gson = new Gson();
        // Only JsonSyntaxException is caught here; any other exception from parsing leaves the
        // constructor, and no instance is created.
        try {
            // The anonymous TypeToken subclass captures the generic type ArrayList<ListItem>,
            // which Gson needs in order to build ListItem elements rather than generic maps.
            type = new TypeToken<ArrayList<ListItem>>() {
            }.getType();
            // Parse the asset and require the whole input to be consumed
            if (wishData != null) {
                // Wrapping the string in a StringReader lets Gson read it as a stream; when
                // wishData is null this block is skipped and parsed stays null.
                StringReader reader = new StringReader(wishData);
                // Malformed JSON, or a value that does not fit ArrayList<ListItem>, throws
                // JsonSyntaxException here, before wishes is touched.
                parsed = gson.fromJson(reader, type);
            }
            // This assignment happens even when parsed is null, so a missing asset or an unknown
            // type sets wishes to null rather than leaving the empty list.
            wishes = (ArrayList<ListItem>) parsed;
        } catch (JsonSyntaxException jsonSyntaxException) {
            // The error is only printed: construction still succeeds, and wishes keeps its initial
            // empty list.
            jsonSyntaxException.printStackTrace();
        }
    }

    /**
     * Reads a whole asset file as a UTF-8 string, or returns null if opening or reading throws an
     * IOException, for example when no asset has that name.
     */
    private String loadAsset(String fileName) {
        // This stays null only on the failure path; a successful read always replaces it.
        String json = null;
        try {
            InputStream is = null;
            is = context.getAssets().open(fileName);
            int size = 0;
            // The buffer is sized from available() and filled by one read call; the string is then
            // built from the full buffer.
            size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            // If read throws, control jumps to the catch before this close is reached.
            is.close();
            // Decoding assumes the asset bytes are UTF-8.
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            // The trace is printed and null is returned, which the constructor treats the same as
            // an unmatched wish type.
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Picks a uniformly random index over the current list, so every stored entry has an equal
     * chance, and a text repeated in the asset has better odds. The list must be non-null and
     * non-empty: null throws NullPointerException, and an empty list makes nextInt throw
     * IllegalArgumentException.
     */
    public final ListItem pickRandomWish() {
        // For a list of 12 wishes, nextInt(12) returns 0 to 11, which is always a valid index for
        // get.
        int random_no = random.nextInt(wishes.size());
        ListItem randomL = wishes.get(random_no);
        // Prints the picked item's toString to standard output before returning it.
        System.out.println("Our Wish Data: " + randomL);
        return randomL;
    }

}
