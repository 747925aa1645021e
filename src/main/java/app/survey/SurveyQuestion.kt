package app.survey

/** One question of the merchant questionnaire. */
class SurveyQuestion
