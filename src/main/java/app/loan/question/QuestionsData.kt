package app.loan.question

/** The Dana loan questions. */
class QuestionsData
