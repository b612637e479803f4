package report;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import app.adapters.CommonAdapters;

/**
 * The JSON encoder of report records: every record type that CommonAdapters.registerEncoders
 * maps to an encoder is written as a JSON object.
 */
public final class ReportJson {

    public static final DataEncoder ENCODER = new JsonDataEncoderBuilder()
            .configureWith(config -> CommonAdapters.instanceA.registerEncoders(config))
            .ignoreNullValues(true)
            .build();

    private ReportJson() {
    }
}
