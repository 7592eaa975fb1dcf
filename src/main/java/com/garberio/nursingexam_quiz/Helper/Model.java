/*
 * Holds one quiz question as seven strings: the question, the texts of options A to D, the answer
 * and the solution. The constructor sets all seven in the order the fields are declared, and the
 * getters only read them back.
 */
package com.garberio.nursingexam_quiz.Helper;

/**
 * One question row of a topic table, in get_Quest's column order.
 */
public class Model {

    /**
     * There are no setters, so a Model does not change after construction.
     */
    private String question, optiona, optionb, optionc, optiond, answer, solution;

    public Model(String question, String optiona, String optionb, String optionc, String optiond,
                 String answer, String solution) {
        this.question = question;
        this.optiona = optiona;
        this.optionb = optionb;
        this.optionc = optionc;
        this.optiond = optiond;
        this.answer = answer;
        this.solution = solution;
    }

    public String getQuestion() {
        return question;
    }

    public String getOptiona() {
        return optiona;
    }

    public String getOptionb() {
        return optionb;
    }

    public String getOptionc() {
        return optionc;
    }

    public String getOptiond() {
        return optiond;
    }

    public String getAnswer() {
        return answer;
    }

    public String getSolution() {
        return solution;
    }
}
