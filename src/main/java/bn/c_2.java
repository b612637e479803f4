package bn;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One question of a survey: its id, text, type, the options it offers, and the user's answer,
 * which is null or empty while unanswered.
 */
public class c_2 implements Serializable {
    private static final long serialVersionUID = 1L;

    public long id;
    public String text;
    public int type;
    public ArrayList<String> options = new ArrayList<>();
    public String answer;

    /** Sets the user's answer. */
    public void d(String answer) {
        this.answer = answer;
    }

    /** Sets the user's answer. */
    public void setAnswer(String answer) {
        d(answer);
    }

    /** Takes the chosen option as the user's answer. */
    public void select(String option) {
        d(option);
    }

    /** Whether the question has a non-empty answer. */
    public boolean isAnswered() {
        return answer != null && !answer.isEmpty();
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("title", text);
        json.put("type", type);
        JSONArray optionsArray = new JSONArray();
        for (String option : options) {
            optionsArray.put(option);
        }
        json.put("options", optionsArray);
        json.put("answer", answer);
        return json;
    }

    public static c_2 fromJson(JSONObject json) {
        c_2 question = new SurveyQuestion();
        question.id = json.optLong("id");
        question.text = json.optString("title", null);
        question.type = json.optInt("type");
        JSONArray optionsArray = json.optJSONArray("options");
        if (optionsArray != null) {
            for (int i = 0; i < optionsArray.length(); i++) {
                question.options.add(optionsArray.optString(i));
            }
        }
        question.answer = json.optString("answer", null);
        return question;
    }

    /** The questions in json, a JSON array of question objects; null or empty text gives none. */
    public static ArrayList<c_2> listFromJson(String json) throws JSONException {
        ArrayList<c_2> questions = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return questions;
        }
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            questions.add(fromJson(array.getJSONObject(i)));
        }
        return questions;
    }

    /** The questions as JSON array text. */
    public static String listToJson(ArrayList questions) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object question : questions) {
            array.put(((c_2) question).toJson());
        }
        return array.toString();
    }
}
