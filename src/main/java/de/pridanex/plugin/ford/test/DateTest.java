/*
 * Prints yesterday's and today's dates as ISO strings (yyyy-MM-dd) and parses both back with
 * LocalDate.parse, which reads that same format.
 */
package de.pridanex.plugin.ford.test;

import java.time.LocalDate;

public class DateTest {

    public static void main(String[] args) {

        LocalDate endDate = LocalDate.now();
        LocalDate startDate = LocalDate.now().minusDays(1);

        String startString = startDate.toString();
        String endString = endDate.toString();

        System.out.println(startString);
        System.out.println(endString);

        System.out.println(LocalDate.parse(startString));
        System.out.println(LocalDate.parse(endString));
    }

}
