package app.loanmodel

/** The loan questions (loan/questions): the response's data is the list itself. */
class QuestionsData : ArrayList<LoanQuestion>()
