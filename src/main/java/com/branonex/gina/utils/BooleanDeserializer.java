/*
 * Gson deserializer that turns the number 1 into true and any other integer into false; for
 * example, 0 and 2 both give false.
 */
package com.branonex.gina.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

class BooleanDeserializer implements JsonDeserializer {
    BooleanDeserializer() {
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        boolean result;
        try {
            result = json.getAsInt() == 1;
        } catch (NumberFormatException ignored) {
            // Non-numeric text such as "true" makes getAsInt throw NumberFormatException, so the
            // value is read as a boolean instead.
            result = json.getAsBoolean();
        }
        return result;
    }
}
