/*
 * Builds, stores and resumes a daily multiple-choice word quiz for an Android app. A single
 * manager keeps the quiz history as a DailyQuizArray, serialised with Gson into one string
 * preference, together with the bundle in progress, the chosen book names and an open cursor over
 * those books' words. generateNewQuiz and refreshQuiz both reload the saved array.
 * prepareQuizArray then either resumes today's unfinished bundle or has makeBundle pick books,
 * open the word cursor and ask one of three builders for items; after that, missing days are
 * padded, year-old days dropped and the array written back. Each item pairs one answer word id
 * with four choice ids whose words all have a meaning summary. Several methods replace
 * currentBundle, selectedBooks and booksCursor in place, so the cursor is reopened whenever the
 * current bundle changes.
 */
package app.quiz;

import android.content.Context;
import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.adapter.DictDBAdapter;
import com.zensatia.picwordlib.adapter.MeaningDBAdapter;
import com.zensatia.picwordlib.adapter.SaveDbAdapter;
import com.zensatia.picwordlib.context.WaPicApplication;
import com.zensatia.picwordlib.model.WordRecord;
import com.zensatia.picwordlib.settings.AppSettings;
import com.zensatia.wordquiz.model.DailyQuiz;
import com.zensatia.wordquiz.model.DailyQuizArray;
import com.zensatia.wordquiz.model.QuizBundle;
import com.zensatia.wordquiz.model.QuizEach;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class QuizManager {
    /**
     * Preference key whose string value is the Gson JSON of the whole quiz array; an empty value
     * means no saved quiz.
     */
    public static String dataKey = "WORDQUIZ_DATA_KEY";
    /**
     * Preference key for the number of items a new bundle aims for; the builders cap it at the
     * cursor's row count and new days copy it as their target.
     */
    public static String targetNumberKey = "QUIZ_TARGET_NUMBER_KEY";
    /**
     * Fallback when targetNumberKey is unset, and the value reset writes back; no assignment
     * appears in this class, so until one is made it holds the int default 0.
     */
    public static int defaultTargetNumber;
    public static int maxQuizCount = 10;
    /**
     * Character budget for the multi-part meaning summary built by getMeaningSummary.
     */
    public static int maxMeaningLength = 30;
    /**
     * This key and the next name long preferences that hold the time in milliseconds of the last
     * run of fillMissingDates and removeOldQuizzes, each used as a once-per-24-hours guard.
     */
    private static String fillEmptyGuardTimeKey = "QUIZ_FILL_EMPTY_GUARD_TIME_KEY";
    private static String removeOneYearAgoGuardTimeKey = "QUIZ_REMOVE_ONE_YEAR_AGO_GUARD_TIME_KEY";

    /**
     * Lazily created by the synchronized getInstance and kept for the life of the process.
     */
    private static QuizManager instance = null;
    private Context context;
    /**
     * The in-memory quiz history; loadQuizArray replaces it from preferences and saveQuizArray
     * writes it back, so edits not saved are lost on the next load.
     */
    public DailyQuizArray quizArray;
    /**
     * Owned by this manager: openBooksCursor closes the previous cursor before storing a new one,
     * and the builders move it by row position.
     */
    private Cursor booksCursor;
    /**
     * Book names behind the current word cursor; makeBundle reuses them when it is not told to
     * reselect books.
     */
    public List<String> selectedBooks;
    /**
     * Bundle being played; set by makeBundle (even to null when no bundle could be built), by
     * resumption in prepareQuizArray and refreshQuiz, and by moveToNextBundle.
     */
    public QuizBundle currentBundle;
    private DictDBAdapter dictDbHelper;
    private MeaningDBAdapter meaningDbHelper;

    private SaveDbAdapter saveDbHelper;

    /**
     * constructor
     */
    public QuizManager(Context context) {
        // Keeps the application context; getInstance also stores only the application context of
        // the context it was given.
        this.context = context.getApplicationContext();

        // Runs last because it reads the database helpers from the application context and, with
        // quizArray still null, calls refreshQuiz, which needs the context for preferences.
        initDbHelpers();
    }

    /**
     * Only getInstance calls this, always with an application context.
     */
    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * In-place Fisher–Yates shuffle: walking from the last index down, each slot i swaps with a
     * random slot in 0..i, so every order is equally likely. Lists of size 0 or 1 are left as they
     * are because the loop needs i greater than 0; a list of 3 gets two swaps, for i = 2 and i =
     * 1.
     */
    private static <T> void shuffle(List<T> arr) {
        Random rnd = new Random();
        for (int i = arr.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            T a = arr.get(i);
            arr.set(i, arr.get(index));
            arr.set(index, a);
        }
    }

    /**
     * Decides between three outcomes. With no saved days, or when the last day is not today, a new
     * day entry holding a fresh bundle is appended. With today's entry present and a bundle still
     * in progress that the caller does not ask to drop, that bundle becomes current, its books'
     * cursor is reopened and the array comes back unchanged. Otherwise a fresh bundle is added to
     * the most recent day. Null means no bundle could be built and nothing was appended to the
     * array.
     */
    private DailyQuizArray prepareQuizArray(DailyQuizArray quizArray, boolean removeLastProgressQuiz, boolean removeBooks) {
        QuizBundle progressBundle;

        if (!quizArray.hasData()) {
            // no data
            if ((quizArray = appendNewDailyQuiz(quizArray, removeLastProgressQuiz, removeBooks)) == null) {
                return null;
            }
        } else {
            if (!quizArray.hasTodayQuiz()) {
                // last date is not today
                if ((quizArray = appendNewDailyQuiz(quizArray, removeLastProgressQuiz, removeBooks)) == null) {
                    return null;
                }
            } else { // if quizArray has data && today quiz
                // A true removeLastProgressQuiz skips resuming and falls to the else branch, which
                // builds a new bundle for today.
                if (!removeLastProgressQuiz && quizArray.hasTodayProgressQuiz()) {
                    // if it is in progress mode, move directly go to quiz
                    progressBundle = new QuizBundle();
                    if ((progressBundle = quizArray.getProgressQuiz()) == null) {
                        return null;
                    }
                    this.currentBundle = progressBundle;

                    List<String> books = progressBundle.getBooks();
                    this.selectedBooks = books;
                    // Reopened so that booksCursor matches the resumed bundle's books rather than
                    // whatever books were opened before.
                    this.booksCursor = this.openBooksCursor(this.selectedBooks);
                } else {
                    // if it is solved mode, make new quiz
                    if ((quizArray = appendBundleToRecent(quizArray, removeLastProgressQuiz, removeBooks)) == null) {
                        return null;
                    }
                }
            }
        }
        return quizArray;

    }

    /**
     * search the smallest index of the quiz with the given date
     *
     * @param quiz   quizArray
     * @param sDate request date
     * @return index of the quiz, or -1 if not found
     */
    private static int indexOfDate(List<DailyQuiz> quiz, String sDate) {
        // Dates are compared as exact strings, so an entry only matches when its stored date uses
        // the same text form as the argument, such as the yyyy-MM-dd strings produced in
        // fillMissingDates.
        for (int i = 0; i < quiz.size(); i++) {
            if (sDate.equals(quiz.get(i).getDate())) return i;
        }
        return -1;
    }

    /**
     * get instance of quiz manager
     */
    public static synchronized QuizManager getInstance(Context context) {
        if (instance == null) {
            instance = new QuizManager(context);
        }
        instance.setContext(context.getApplicationContext());
        return instance;
    }

    /**
     * load saved quiz array from pref
     */
    private DailyQuizArray loadQuizArray() {
        // An empty or absent preference yields an empty DailyQuizArray; otherwise Gson rebuilds
        // the array from JSON. Either way the result replaces this.quizArray, discarding any
        // unsaved in-memory changes.
        String jsonStr = loadSavedJson();
        Gson gson = new GsonBuilder().create();

        DailyQuizArray quizArray = new DailyQuizArray();

        if (!Utils.isNullOrEmpty(jsonStr)) {
            quizArray = gson.fromJson(jsonStr, DailyQuizArray.class);
        }
        this.quizArray = quizArray;
        return this.quizArray;
    }

    /**
     * load saved quiz json
     */
    private String loadSavedJson() {
        String jsonStr = Utils.getStringPref(context, dataKey, "");
        return jsonStr;
    }

    /**
     * The casts require the application object to be a WaPicApplication; any other type throws
     * ClassCastException here.
     */
    private void initDbHelpers() {
        // initialize db helper
        saveDbHelper = ((WaPicApplication) context.getApplicationContext()).getSaveDBHelper();
        dictDbHelper = ((WaPicApplication) context.getApplicationContext()).getDictDBHelper();
        meaningDbHelper = ((WaPicApplication) context.getApplicationContext()).getMeaningDBHelper();

        // load quiz if quizArray is not loaded yet
        if (this.quizArray == null) {
            // On construction and right after reset quizArray is null, so both paths end with a
            // refreshQuiz.
            refreshQuiz();
        }
    }

    /**
     * Clears the saved quiz, restores the target-number preference and clears the two flag
     * preferences, then goes through initDbHelpers; since quizArray is now null, refreshQuiz runs
     * and, finding no saved JSON, builds a fresh first day from the books chosen in settings.
     */
    public void reset() {
        quizArray = null;
        selectedBooks = null;
        currentBundle = null;
        Utils.setStringPref(context, dataKey, "");
        Utils.setIntPref(context, targetNumberKey, defaultTargetNumber);
        Utils.setBooleanPref(context, "IS_SET_TARGET_KEY", false);
        Utils.setBooleanPref(context, "CLICKED_NEW_QUIZ_KEY", false);
        initDbHelpers();
    }

    public void setBooks(List<String> books) {
        this.selectedBooks = books;
    }

    /**
     * Writes the whole array as one JSON string, replacing the previous value under dataKey.
     */
    public void saveQuizArray() {
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(quizArray);
        Utils.setStringPref(context, dataKey, json);
    }

    /**
     * Changes only today's entry, in memory and in the saved JSON; the targetNumberKey preference
     * is not touched, so new bundles and later days still use it. Does nothing when no array is
     * loaded or today has no entry.
     */
    public void setTodayTargetNumber(int number) {

        if (quizArray 			== null) return;
        if (quizArray.getTodayQuiz() == null) return;

        quizArray.getTodayQuiz().setTargetNumber(number);

        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(quizArray);
        Utils.setStringPref(context, dataKey, json);
    }

    /**
     * Reloads from preferences and builds a quiz only when nothing is saved; otherwise saved days
     * are kept as they are, even when the last day is not today. After padding, pruning and
     * saving, the bundle in progress, if any, is restored as current with its books and cursor.
     */
    public void refreshQuiz() {
        DailyQuizArray quizArray = loadQuizArray();
        QuizBundle progressBundle;

        if (!quizArray.hasData()) {
            // no data
            if ((quizArray = prepareQuizArray(quizArray, true, true)) == null) {
                return;
            }
        }

        // fill missing date
        quizArray = fillMissingDates(quizArray);
        // Padding runs before pruning, so when both guards are open, filler days older than a year
        // are removed in the same call.
        quizArray = removeOldQuizzes(quizArray);

        this.quizArray = quizArray;

        // save
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(quizArray);
        Utils.setStringPref(context, dataKey, json);

        progressBundle = new QuizBundle();

        // With no bundle in progress, currentBundle, selectedBooks and booksCursor keep whatever
        // they held before.
        if ((progressBundle = quizArray.getProgressQuiz()) == null) {
            return;
        }
        this.currentBundle = progressBundle;
        this.selectedBooks = progressBundle.getBooks();
        this.booksCursor   = this.openBooksCursor(this.selectedBooks);

    }

    /**
     * Returns false when prepareQuizArray could not build a bundle, leaving the saved JSON
     * untouched. On success currentBundle has already been set by makeBundle or by resumption
     * inside prepareQuizArray, so it is not looked up again here.
     */
    public boolean generateNewQuiz(boolean removeLastProgressQuiz, boolean removeBooks) {
        DailyQuizArray quizArray = null;

        if ((quizArray = prepareQuizArray(loadQuizArray(), removeLastProgressQuiz, removeBooks)) == null) {
            return false;
        }
        // fill missing date
        quizArray = fillMissingDates(quizArray);
        quizArray = removeOldQuizzes(quizArray);
        this.quizArray = quizArray;
        // save
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(quizArray);
        Utils.setStringPref(context, dataKey, json);
        return true;
    }

    /**
     * The bundle is built first, so a failure returns null before the array is changed. When the
     * caller drops the previous progress, the unsolved items of the bundle in progress are
     * removed; then a new day is appended at the end of the list, dated today, with the target
     * from targetNumberKey and this bundle as its only one.
     */
    public DailyQuizArray appendNewDailyQuiz(DailyQuizArray quizArray, boolean removeLastProgressQuiz, boolean removeBooks) {
        QuizBundle quizBundle = null;
        if ((quizBundle = makeBundle(removeLastProgressQuiz, removeBooks)) == null) {
            return null;
        }
        if (removeLastProgressQuiz) {
            QuizBundle progressQuiz = quizArray.getProgressQuiz();
            if (progressQuiz != null)
                progressQuiz.removeUnsolvedQuiz();
        }

        DailyQuiz newQuiz = new DailyQuiz();
        List<QuizBundle> bundleList = new ArrayList<QuizBundle>();
        bundleList.add(quizBundle);

        newQuiz.setDate(QuizDateUtil.getToday());
        newQuiz.setTargetNumber(Utils.getIntPref(context, targetNumberKey, defaultTargetNumber));
        newQuiz.setDailyQuiz(bundleList);

        quizArray.getDailyQuizArray().add(newQuiz);

        return quizArray;
    }

    /**
     * Same steps as appendNewDailyQuiz, except that the new bundle is added to the day entry at
     * getRecentPosition instead of to a new day.
     */
    public DailyQuizArray appendBundleToRecent(DailyQuizArray quizArray, boolean removeLastProgressQuiz, boolean removeBooks) {
        QuizBundle quizBundle = null;
        int index = -1;

        if ((quizBundle = makeBundle(removeLastProgressQuiz, removeBooks)) == null) {
            return null;
        }

        if (removeLastProgressQuiz) {
            QuizBundle progressQuiz = quizArray.getProgressQuiz();
            if (progressQuiz != null)
                progressQuiz.removeUnsolvedQuiz();
        }

        index = quizArray.getRecentPosition();

        quizArray.getDailyQuizArray().get(index).getDailyQuiz().add(quizBundle);
        return quizArray;
    }

    /**
     * Builds items around the word whose id is stored in CURRENT_WORD_ID, falling back to row 0
     * when it is not in the cursor: first that row, then rows before it down to 0, then rows after
     * it. Each answer needs a meaning summary and, when the setting is on, must not be memorized.
     * Returns null for fewer than 4 rows; otherwise a list that may be shorter than the target or
     * empty.
     */
    public List<QuizEach> buildQuizFromCurrentWord(Cursor cursor) {
        int quizTargetCount = -1;
        int rowCount = -1;
        int currentIndex = -1;
        long currentWordId = -1;
        long wordId = -1;
        long answerId = -1;
        long exampleId = -1;

        List<QuizEach> quizEachs = new ArrayList<QuizEach>();

        QuizEach quizEach = null;
        List<Long> exampleList = null;

        rowCount = cursor.getCount();
        quizTargetCount = Utils.getIntPref(context, targetNumberKey, defaultTargetNumber);

        // Four distinct rows are needed for one answer plus three other choices. The target is
        // then capped, so 6 rows with a target of 10 give at most 6 items.
        if (rowCount < 4) return null;
        if (rowCount < quizTargetCount) quizTargetCount = rowCount;

        currentWordId = (long) Utils.getLongPref(context, "CURRENT_WORD_ID", -1L);

        // Linear search through the cursor; each step reads the id at that row.
        for (int i = 0; i < rowCount; i++) {
            cursor.moveToPosition(i);
            wordId = DictDBAdapter.getIdOfWord(cursor);
            if (currentWordId == wordId) {
                currentIndex = i;
                break;
            }
        }
        if (currentIndex == -1) currentIndex = 0;

        int index = currentIndex;
        boolean bForward = true;

        for (int i = 0; quizEachs.size() < quizTargetCount && i < rowCount; i++) {

            quizEach = new QuizEach();

            if (i == 0) {
                /** 첫번째인 경우 그대로 index 를 사용한다 */
            } else {
                /** 이전 단어들로 먼저 이동하고, 맨 앞에 닿으면 현재 단어 다음부터 진행한다 */
                if (bForward && index >= 0) {
                    // Trace with 10 rows and the current word at row 3: the visited rows are 3, 2,
                    // 1, 0; then index drops to -1 and jumps to 4, after which each step adds one,
                    // through 9. With the current word at row 0, the second step jumps straight to
                    // row 1.
                    index--;
                    if (index < 0) {
                        index = currentIndex + 1;
                        bForward = false;
                    }
                } else {
                    index++;
                    bForward = false;
                }
            }

            // Reached once the forward walk passes the last row, ending the loop even if fewer
            // items than the target were made.
            if (index >= rowCount) {
                break;
            }

            // 기준이 되는 단어이다.
            cursor.moveToPosition(index);
            answerId = DictDBAdapter.getIdOfWord(cursor);


            // A skipped answer still uses up one of the rowCount steps, so the walk never revisits
            // a row.
            if (AppSettings.removeMemorizedFromQuiz &&
                    saveDbHelper.isMemorized((int) answerId)) continue;

            // if meaning is not exist, do not use.
            if (Utils.isNullOrEmpty(this.getMeaningSummary(answerId))) continue;


            // 랜덤으로 선택한다.
            List<Integer> randomIDsExceptAnswer = new ArrayList<Integer>();

            // get randomID
            for (int j = 0; j < rowCount; j++) {
                // The list holds positions 0 to rowCount-1 in order, so removing by position index
                // in the next step removes exactly the answer's own row.
                randomIDsExceptAnswer.add(j);
            }

            // 랜덤아이디에서 answerId 는 빼버림 정답은 따로 추가하기 때문에
            randomIDsExceptAnswer.remove(index);

            // example 추가
            exampleList = new ArrayList<Long>();
            // The answer goes in first; the loop below adds at most three other rows, in shuffled
            // order, skipping any without a meaning summary, so every choice can be shown with a
            // meaning.
            exampleList.add(answerId);


            // shuffle 한다.
            shuffle(randomIDsExceptAnswer);

            // example 에 랜덤 아이디를 추가한다. 정답은 여기에 포함되어 있지 않다.
            for (int j = 0; j < randomIDsExceptAnswer.size() && exampleList.size() < 4; j++) {
                // Each candidate costs a word query and a meaning query; rows without meanings are
                // passed over and can leave the item short.
                cursor.moveToPosition(randomIDsExceptAnswer.get(j));
                exampleId = DictDBAdapter.getIdOfWord(cursor);

                // if meaning is not exist, do not use.
                if (Utils.isNullOrEmpty(getMeaningSummary(exampleId)))
                    continue;

                exampleList.add(exampleId);
            }

            // 이쯤에서 순서를 섞는다...
            shuffle(exampleList);

            // The shuffle above has moved the answer to a random slot among the choices.
            quizEach.setAnswerId(answerId);
            quizEach.setExample(exampleList);
            quizEach.setSelectStatus(QuizEach.QuizStatus.NEVER_OPENED.getInt());

            if (quizEach.getExample() == null) continue;
            // Items with fewer than four choices, which happens when too few other rows have
            // meanings, are dropped rather than kept short.
            if (quizEach.getExampleSize() == 4)
                quizEachs.add(quizEach);
        }
        return quizEachs;
    }

    /**
     * Chooses the builder. The randomWord setting selects random order. Otherwise, the walk around
     * the current word is used when resuming, the current book is not the fixed name also skipped
     * in makeBundle, and a current meaning is stored; failing that, rows are used in cursor order.
     * Here resume is the removeBooks flag passed down from makeBundle.
     */
    public QuizBundle createQuizBundle(Cursor cursor, List<String> bookList, boolean resume) {
        QuizBundle quizBundle = new QuizBundle();
        List<QuizEach> quizEachs = new ArrayList<QuizEach>();

        if (AppSettings.randomWord) {
            // 랜덤으로 단어를 선택한다.
            quizEachs = buildRandomQuizEaches(cursor);
        } else {
            String currentBookName = Utils.getStringPref(context, "CURRENT_WORD_BOOKNAME", "");
            String meaning         = Utils.getStringPref(context, "CURRENT_WORD_MEANING", "");

            if (resume
                    && !"내가 즐겨찾는 단어장".equals(currentBookName)
                    && !Utils.isNullOrEmpty(meaning)) {
                quizEachs = buildQuizFromCurrentWord(cursor);
            } else {
                quizEachs = buildShuffledQuizEaches(cursor);
            }
        }
        // Type and enter flag are set before the null check, but the bundle is discarded when the
        // builder returned null.
        quizBundle.setQuizType(QuizBundle.QuizType.ENGLISH.getInt());
        quizBundle.setEnterFlag(false);
        // Each builder returns null for fewer than 4 rows, and then no bundle is made.
        if (quizEachs == null) return null;
        quizBundle.setQuizBundle(quizEachs);
        // Storing the books lets a resumed bundle reopen a cursor over the same books later.
        quizBundle.setBooks(bookList);
        return quizBundle;

    }

    /**
     * When removeBooks is false the current selectedBooks are reused. Otherwise the list is
     * rebuilt from the dictionary's book names: the two fixed names are skipped, books marked as
     * selected in the save database are kept, and if none are marked only the first remaining book
     * is used. It then opens the word cursor, builds the bundle and makes it current, even when it
     * is null.
     */
    public QuizBundle makeBundle(boolean removeLastProgressQuiz, boolean removeBooks) {
        QuizBundle quizBundle = new QuizBundle();
        List<String> bookList = new ArrayList<String>();

        if (removeBooks == false) {
            bookList = selectedBooks;
            setBooks(bookList);
        } else {
            // 설정에서 선택한 북리스트를 가져온다.
            Cursor bookCursor = dictDbHelper.queryBookNames();
            List<String> savedBookList = new ArrayList<String>();
            List<String> unsavedBookList = new ArrayList<String>();
            for (int i = 0; i < bookCursor.getCount(); i++) {
                bookCursor.moveToPosition(i);
                String bookName = DictDBAdapter.getBookName(bookCursor);
                long bookId = DictDBAdapter.getId(bookCursor);

                // 내가 즐겨찾는 단어장, 내가 검색한 단어 제외.
                if ("내가 즐겨찾는 단어장".equals(bookName) || "내가 검색한 단어".equals(bookName))
                    continue;

                if (saveDbHelper.isSelectedWordBookItem(bookId)) {
                    // 선택된 북 아이템.
                    savedBookList.add(bookName);
                } else {
                    unsavedBookList.add(bookName);
                }
            }

            // Example: with remaining books A, B and C and only B marked, the list is [B]; with
            // none marked it is [A].
            if (savedBookList.size() == 0) {
                bookList.add(unsavedBookList.get(0));
            } else {
                bookList = savedBookList;
            }

            setBooks(bookList);
            // The book-name cursor is closed after all its rows are read; the word cursor opened
            // next stays open in booksCursor.
            bookCursor.close();
        }

        // load words from selected books
        this.booksCursor = openBooksCursor(bookList);
        quizBundle = createQuizBundle(booksCursor, bookList,removeBooks);
        this.currentBundle = quizBundle;
        return quizBundle;
    }

    /**
     * build random quiz for bundle
     */
    public List<QuizEach> buildRandomQuizEaches(Cursor cursor) {
        List<QuizEach> quizEachs = new ArrayList<QuizEach>();
        int quizTargetCount = -1;
        int rowCount = -1;
        long answerId = -1;
        long exampleId = -1;
        QuizEach quizEach = null;
        List<Long> exampleList = null;

        rowCount = cursor.getCount();
        quizTargetCount = Utils.getIntPref(this.context, targetNumberKey, defaultTargetNumber);


        if (rowCount < 4) return null;
        if (rowCount < quizTargetCount) quizTargetCount = rowCount;
        List<Integer> randomAnswerIds = new ArrayList<Integer>();


        for (int j = 0; j < rowCount; j++) {
            randomAnswerIds.add(j);
        }

        // Each row appears once in the shuffled list, so no row is used twice as an answer within
        // one bundle.
        shuffle(randomAnswerIds);

        // 1. answerIds 를 여기서 만든다. randomIDs
        for (int i = 0; quizEachs.size() < quizTargetCount && i < rowCount && randomAnswerIds.size() > 0; i++) {
            quizEach = new QuizEach();

            // 기준이 되는 단어이다.
            cursor.moveToPosition(randomAnswerIds.get(i));
            answerId = DictDBAdapter.getIdOfWord(cursor);

            if (AppSettings.removeMemorizedFromQuiz &&
                    saveDbHelper.isMemorized((int) answerId)) continue;

            // if meaning is not exist, do not use.
            if (Utils.isNullOrEmpty(this.getMeaningSummary(answerId))) continue;

            // 랜덤으로 선택한다.
            List<Integer> randomIDsExceptAnswer = new ArrayList<Integer>();

            // get randomID
            for (int j = 0; j < rowCount; j++) {
                // The int cast in the removal below selects the remove-by-position overload rather
                // than remove-by-value; as the list holds 0 to rowCount-1 in order, position and
                // value agree.
                randomIDsExceptAnswer.add(j);
            }

            // 랜덤아이디에서 answerId 는 빼버림 정답은 따로 추가하기 때문에
            randomIDsExceptAnswer.remove((int) randomAnswerIds.get(i));

            // example 추가
            exampleList = new ArrayList<Long>();
            exampleList.add(answerId);


            // shuffle 한다.
            shuffle(randomIDsExceptAnswer);

            // example 에 랜덤 아이디를 추가한다. 정답은 여기에 포함되어 있지 않다.
            for (int j = 0; j < randomIDsExceptAnswer.size() && exampleList.size() < 4; j++) {
                cursor.moveToPosition(randomIDsExceptAnswer.get(j));
                exampleId = DictDBAdapter.getIdOfWord(cursor);

                // if meaning is not exist, do not use.
                if (Utils.isNullOrEmpty(getMeaningSummary(exampleId)))
                    continue;

                exampleList.add(exampleId);
            }

            // 이쯤에서 순서를 섞는다...
            shuffle(exampleList);

            quizEach.setAnswerId(answerId);
            quizEach.setExample(exampleList);
            quizEach.setSelectStatus(QuizEach.QuizStatus.NEVER_OPENED.getInt());

            if (quizEach.getExample() == null) continue;
            if (quizEach.getExampleSize() == 4)
                quizEachs.add(quizEach);
        }
        return quizEachs;
    }

    /**
     * build quiz for bundle in cursor order, with shuffled examples
     */
    public List<QuizEach> buildShuffledQuizEaches(Cursor cursor) {
        int quizTargetCount = -1;
        int rowCount = -1;

        long answerId = -1;
        long exampleId = -1;

        List<QuizEach> quizEachs = new ArrayList<QuizEach>();
        QuizEach quizEach        = null;
        List<Long> exampleList   = null;

        rowCount = cursor.getCount();
        quizTargetCount = Utils.getIntPref(context, targetNumberKey, defaultTargetNumber);

        if (rowCount < 4) return null;
        if (rowCount < quizTargetCount) quizTargetCount = rowCount;
        List<Integer> randomAnswerIds = new ArrayList<Integer>();

        // 1. answerIds 를 여기서 만든다.
        for (int j = 0; j < rowCount; j++) {
            randomAnswerIds.add(j);
        }

        // Example: with 20 rows and a target of 5, rows are tried from 0 upward until five items
        // with four choices exist, so rows without meanings near the start push later rows into
        // the bundle.
        for (int i = 0; quizEachs.size() < quizTargetCount && i < rowCount && randomAnswerIds.size() > 0; i++) {
            quizEach = new QuizEach();

            // 기준이 되는 단어이다.
            cursor.moveToPosition(randomAnswerIds.get(i));
            answerId = DictDBAdapter.getIdOfWord(cursor);


            if (AppSettings.removeMemorizedFromQuiz &&
                    saveDbHelper.isMemorized((int) answerId)) continue;

            // if meaning is not exist, do not use.
            if (Utils.isNullOrEmpty(this.getMeaningSummary(answerId))) continue;

            // 랜덤으로 선택한다.
            List<Integer> randomIDsExceptAnswer = new ArrayList<Integer>();

            // get randomID
            for (int j = 0; j < rowCount; j++) {
                randomIDsExceptAnswer.add(j);
            }

            // 랜덤아이디에서 answerId 는 빼버림 정답은 따로 추가하기 때문에
            randomIDsExceptAnswer.remove((int) randomAnswerIds.get(i));

            // example 추가
            exampleList = new ArrayList<Long>();
            exampleList.add(answerId);


            // shuffle 한다.
            shuffle(randomIDsExceptAnswer);

            // example 에 랜덤 아이디를 추가한다. 정답은 여기에 포함되어 있지 않다.
            for (int j = 0; j < randomIDsExceptAnswer.size() && exampleList.size() < 4; j++) {
                cursor.moveToPosition(randomIDsExceptAnswer.get(j));
                exampleId = DictDBAdapter.getIdOfWord(cursor);

                // if meaning is not exist, do not use.
                if (Utils.isNullOrEmpty(getMeaningSummary(exampleId)))
                    continue;

                exampleList.add(exampleId);
            }

            // 이쯤에서 순서를 섞는다...
            shuffle(exampleList);

            quizEach.setAnswerId(answerId);
            quizEach.setExample(exampleList);
            quizEach.setSelectStatus(QuizEach.QuizStatus.NEVER_OPENED.getInt());

            if (quizEach.getExample() == null) continue;
            if (quizEach.getExampleSize() == 4)
                quizEachs.add(quizEach);
        }
        return quizEachs;
    }

    /**
     * Expects currentBundle and quizArray to be set. A copy of the current bundle with its
     * selection status cleared is appended to the most recent day, then the bundle reported as in
     * progress becomes current. When there is none, currentBundle becomes null and the method
     * returns without saving; otherwise the books and cursor follow that bundle and the array is
     * saved.
     */
    public void moveToNextBundle() {
        QuizBundle oldBundle = currentBundle.cloneQuiz();
        int index = -1;

        // Clear select status before soving
        oldBundle.setSelectStatusClear();

        // get index of recent dailyquiz
        // append old bundle to recent dailyquiz list
        index = quizArray.getRecentPosition();
        quizArray.getDailyQuizArray().get(index).getDailyQuiz().add(oldBundle);

        // check whether exist next bundle
        QuizBundle progressBundle = quizArray.getProgressQuiz();

        this.currentBundle = progressBundle;

        if (progressBundle == null) return;
        this.selectedBooks  = progressBundle.getBooks();
        this.booksCursor    = this.openBooksCursor(this.selectedBooks);

        // Saving Quiz
        this.saveQuizArray();
    }

    /**
     * add dailyquiz for missing date
     */
    public DailyQuizArray fillMissingDates(DailyQuizArray quizArray) {
        // With no stored time this reads 0, so the window ends at 86,400,000 ms and the method
        // proceeds. While the window is still open, the input array is returned unchanged.
        long lastRun = Utils.getLongPref(context, fillEmptyGuardTimeKey, 0L);
        long nextRun = lastRun + (1000L * 60L * 60L * 24L);  // 24시간 간격

        if (System.currentTimeMillis() < nextRun) {
            return quizArray; // 아직 기다려야 함
        }

        // Past the guard, a null array gives null and no timestamp is written.
        if (quizArray == null) return null;
        // The time is stored before the work, so a run that fails with a ParseException still
        // delays the next attempt by 24 hours.
        Utils.setLongPref(context, fillEmptyGuardTimeKey, System.currentTimeMillis());

        List<DailyQuiz> quizList = quizArray.getDailyQuizArray();
        Calendar    cal 		     = null;
        Calendar    fillCal 	 = null;
        Date        fillDate 	 = null;
        String 	 	sDate   	 = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            cal = Calendar.getInstance();
            // The start date must parse as yyyy-MM-dd; if it does not, the catch below returns the
            // array without additions.
            cal.setTime(sdf.parse(quizArray.getStartDateStr()));

            // end date is yesterday
            fillCal = Calendar.getInstance();
            // End point is yesterday; formatting and parsing it again drops the time of day so
            // both calendars sit at midnight and before compares whole days.
            fillCal.add(Calendar.DAY_OF_MONTH, -1);
            sDate   = sdf.format(fillCal.getTime());
            fillDate= sdf.parse(sDate);
            fillCal.setTime(fillDate);

            String firstDate = null;
            String secondDate = null;
            int firstIndex = -1;
            int secondIndex = -1;
            int insertIndex = -1;
            DailyQuiz dailyQuiz = null;

            cal = (Calendar) cal.clone();
            // Walks day by day from the start date up to the day before yesterday. Wherever a day
            // has an entry but the next day has none, it inserts an entry for the next day right
            // after it, with the same target and no bundles. The inserted day is found on the next
            // pass, so gaps fill in a chain. Example, run on day 6 with entries for days 1 and 4:
            // days 2, 3 and 5 are inserted, day 5 copying day 4's target; today gets no entry
            // here.
            while (cal.before(fillCal)) {
                firstDate = sdf.format(cal.getTime());
                // The next date is found by adding 86,400,000 ms to the current day's midnight.
                secondDate = sdf.format(cal.getTimeInMillis() + (1000 * 60 * 60 * 24));

                firstIndex = indexOfDate(quizList, firstDate);
                secondIndex = indexOfDate(quizList, secondDate);

                // first quiz exist but second quiz doesn't exist
                if (firstIndex != -1 &&
                        secondIndex == -1) {

                    insertIndex = firstIndex + 1;
                    dailyQuiz = new DailyQuiz();
                    dailyQuiz.setDate(secondDate);
                    dailyQuiz.setTargetNumber(quizList.get(firstIndex).getTargetNumber());
                    dailyQuiz.setDailyQuiz(null);
                    quizList.add(insertIndex, dailyQuiz);
                }
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }

        } catch (ParseException e) {
            // Parse failures are printed and swallowed; the array is returned with any insertions
            // made so far.
            e.printStackTrace();
        }
        return quizArray;
    }

    /**
     * Returns the book name stored on the word's row, not the word text; isWordInBook pairs it
     * with getWordText. Any failure closes the cursor and returns null.
     */
    public String getWordName(long wordId) {
        Cursor cursor = null;

        try {
            cursor = dictDbHelper.queryWordById(wordId);
            String bookName = DictDBAdapter.getBookName(cursor);
            cursor.close();
            return bookName;
        } catch (Exception e) {
            if (cursor != null) cursor.close();
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies id, category, book name, word, pronunciation and image word into a new WordRecord;
     * any exception gives null instead of a partly filled record.
     */
    public WordRecord getWordInfo(long wordId) {
        Cursor cursor = null;
        WordRecord wordRecord = null;

        try {
            wordRecord = new WordRecord();
            cursor = dictDbHelper.queryWordById(wordId);

            wordRecord.id            = wordId;
            wordRecord.category 	 = DictDBAdapter.getCategory(cursor);
            wordRecord.bookName 	 = DictDBAdapter.getBookName(cursor);
            wordRecord.word 		 = DictDBAdapter.getWord(cursor);
            wordRecord.pronunciation = DictDBAdapter.getPronounce(cursor);
            wordRecord.imageWord     = DictDBAdapter.getImageWord(cursor);

            cursor.close();
            return wordRecord;

        } catch (Exception e) {
            if (cursor != null) cursor.close();
            e.printStackTrace();
        }
        return null;
    }

    /**
     * An empty list returns null and leaves the current booksCursor open and stored. Otherwise the
     * old cursor is closed unless it already is, and the new one is both stored and returned, so
     * callers share it with the manager.
     */
    public Cursor openBooksCursor(List<String> books) {
        if (books.isEmpty()) return null;

        if (this.booksCursor != null && !this.booksCursor.isClosed()) this.booksCursor.close();
        this.booksCursor = dictDbHelper.queryWordsByBooksAndPrefix(books.toArray(new String[0]), null);
        return this.booksCursor;

    }

    public DailyQuizArray getQuizArray() {
        return this.quizArray;
    }

    /**
     * Looks up the word text, then its translations in the app's language, separated by '|'. With
     * several parts it keeps, in order, every part that still fits the budget, joined by ", ", so
     * a part that is too long is skipped while later shorter ones can still fit. Example with a
     * budget of 30 and parts of 5, 28 and 3 characters: the first gives 7 characters including ",
     * ", the second would reach 35 and is skipped, the third fits, giving 10 once the trailing ",
     * " is cut. Any exception yields null, which the builders treat like an empty meaning.
     */
    public String getMeaningSummary(long wordId) {
        Cursor wordCursor = null;
        Cursor meaningCursor = null;

        try {
            wordCursor = dictDbHelper.queryWordById(wordId);
            String meaning = "";
            String iso3 = AppSettings.getLanguageIso3(this.context);
            String engWord = DictDBAdapter.getWord(wordCursor);
            meaningCursor = meaningDbHelper.findMeaning(iso3, engWord);
            String srcString = MeaningDBAdapter.getTranslates(meaningCursor);

            // | 가 정규표현식적인 측면에서 의미가 있때문에, 이 | 문자를 중심으로 split 하려면 , "\\|" 이렇게 해야한다.? ...
            String[] arr = srcString.split("\\|");

            if (arr.length > 1) {
                for (int i = 0; i < arr.length; i++) {
                    // The test counts the separators already appended but not the one about to be
                    // added, so a joined summary never exceeds maxMeaningLength once its trailing
                    // ", " is removed.
                    if (meaning.length() + arr[i].length() <= maxMeaningLength) {
                        meaning += arr[i] + ", ";
                    }
                }
                // If no part fits, the first part is used whole, as in the single-part case.
                if (meaning.isEmpty()) meaning = arr[0];
                else meaning = meaning.substring(0, meaning.length() - 2);
            } else if (arr.length == 1) {
                // A single part is returned whole, even when longer than maxMeaningLength.
                meaning = arr[0];
            }

            meaningCursor.close();
            wordCursor.close();

            return meaning;

        } catch (Exception e) {
            if (meaningCursor != null) meaningCursor.close();
            if (wordCursor    != null) wordCursor.close();
            e.printStackTrace();
        }
        return null;
    }

    public QuizBundle getCurrentBundle() {
        return this.currentBundle;
    }



    /**
     * Returns the pronunciation wrapped in square brackets, or "" when there is none or the lookup
     * fails, so callers get no null here.
     */
    public String getWordPronunciation(long wordId) {
        Cursor cursor = null;

        try {
            cursor = dictDbHelper.queryWordById(wordId);
            String pron = DictDBAdapter.getPronounce(cursor);
            String prefixedPron = Utils.isNullOrEmpty(pron) ? "" : "[" + pron + "]";
            cursor.close();
            return prefixedPron;

        } catch (Exception e) {
            if (cursor != null) cursor.close();
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Returns the word text of the row, or null when the query or read throws.
     */
    public String getWordText(long wordId) {
        Cursor cursor = null;

        try {
            cursor = dictDbHelper.queryWordById(wordId);
            String text = DictDBAdapter.getWord(cursor);
            cursor.close();

            return text;

        } catch (Exception e) {
            if (cursor != null) cursor.close();
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Checks the favourites by book name and word text, read through two separate queries of the
     * same word id.
     */
    public boolean isWordInBook(long wordId) {
        String bookName = getWordName(wordId);
        String engWord = getWordText(wordId);
        return saveDbHelper.isFavorite(bookName, engWord);
    }

    /**
     * The id is narrowed to int, as in the builders' memorized checks.
     */
    public boolean isWordLearned(long wordId) {
        return saveDbHelper.isMemorized((int) wordId);
    }

    /**
     * remove quizzes older than one year
     */
    public DailyQuizArray removeOldQuizzes(DailyQuizArray quizArray) {
        // Same 24-hour guard as fillMissingDates. It returns the input array unchanged while the
        // window is open.
        long lastRun = Utils.getLongPref(context, removeOneYearAgoGuardTimeKey, 0L);
        long nextRun = lastRun + (1000L * 60L * 60L * 24L);  // 24시간 간격

        if (System.currentTimeMillis() < nextRun) {
            return quizArray; // 아직 기다려야 함
        }

        // Past the guard, a null array gives null and the timestamp is only written for a non-null
        // array.
        if (quizArray == null) return null;
        Utils.setLongPref(context, removeOneYearAgoGuardTimeKey, System.currentTimeMillis());

        List<DailyQuiz> quizList = quizArray.getDailyQuizArray();

        // 현재 날짜를 가져옵니다.
        Date currentDate = new Date();

        // 1년 전 날짜를 계산합니다.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        // The cutoff keeps the current time of day, while parsed quiz dates fall at midnight.
        // Example: running at noon, an entry dated exactly one year earlier parses to midnight of
        // that day, is before the cutoff and is removed.
        calendar.add(Calendar.YEAR, -1);
        Date oneYearAgo = calendar.getTime();

        // 퀴즈 날짜를 비교합니다.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Iterator<DailyQuiz> iterator = quizList.iterator();

        // Removal goes through the iterator so the list can shrink while it is walked without a
        // ConcurrentModificationException.
        while (iterator.hasNext()) {
            DailyQuiz quiz = iterator.next();
            String quizDateStr = quiz.getDate();

            try {
                Date quizDate = dateFormat.parse(quizDateStr);
                // 1년 전보다 이전의 날짜인 경우 삭제합니다.
                if (quizDate.before(oneYearAgo)) {
                    iterator.remove(); // 리스트에서 제거
                }
            } catch (ParseException e) {
                // An entry whose date does not parse is kept, and the loop goes on with the next
                // one.
                e.printStackTrace();
                // 파싱 오류 처리
            }
        }
        return quizArray;
    }


}
