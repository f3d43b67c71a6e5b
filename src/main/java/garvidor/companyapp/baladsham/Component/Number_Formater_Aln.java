/*
 * Turns numeric text into display strings. GetMoneyFormat parses the text as a BigDecimal, splits
 * off the sign and the fraction, and puts a comma between each group of three digits of the
 * integer part. replaceEngToArb swaps each ASCII or Arabic-Indic digit for the Persian digit of
 * the same value and keeps every other character. Neither method keeps state, so one instance can
 * be shared.
 */
package garvidor.companyapp.baladsham.Component;

import java.math.BigDecimal;

/**
 * Formats prices and numbers for display: thousands grouping, and Persian digits.
 */
public class Number_Formater_Aln {

    private static final char[] PERSIAN_DIGITS = {'۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹'};

    public Number_Formater_Aln() {
    }

    /**
     * "1250000" → "1,250,000". Text that is not a number comes back unchanged; null comes back as "".
     */
    public String GetMoneyFormat(String number) {
        if (number == null)
            return "";
        String text = number.trim();
        if (text.isEmpty())
            return text;
        try {
            // BigDecimal also accepts exponent notation, and toPlainString writes "1.5E3" out as
            // "1500" before grouping; anything unparsable throws into the catch below.
            BigDecimal value = new BigDecimal(text);
            String plain = value.toPlainString();
            String sign = "";
            if (plain.startsWith("-")) {
                sign = "-";
                plain = plain.substring(1);
            }
            String fraction = "";
            int dot = plain.indexOf('.');
            if (dot >= 0) {
                fraction = plain.substring(dot);
                plain = plain.substring(0, dot);
            }
            StringBuilder grouped = new StringBuilder();
            for (int i = 0; i < plain.length(); i++) {
                // A comma goes before index i when the digits left from i are a multiple of three.
                // For "1250000" (length 7) that is before i=1 and i=4, giving "1,250,000".
                if (i > 0 && (plain.length() - i) % 3 == 0)
                    grouped.append(',');
                grouped.append(plain.charAt(i));
            }
            // The sign and fraction skip grouping, so "-1234.50" becomes "-" + "1,234" + ".50".
            return sign + grouped + fraction;
        } catch (NumberFormatException e) {
            // Returns the caller's text untrimmed, so surrounding spaces stay on a non-number.
            return number;
        }
    }

    /**
     * Replaces the latin (and Arabic-Indic) digits of the text with Persian digits.
     */
    public String replaceEngToArb(String text) {
        if (text == null)
            return "";
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9')
                out.append(PERSIAN_DIGITS[c - '0']);
            else if (c >= '\u0660' && c <= '\u0669')
                out.append(PERSIAN_DIGITS[c - '\u0660']);
            else
                out.append(c);
        }
        return out.toString();
    }
}
