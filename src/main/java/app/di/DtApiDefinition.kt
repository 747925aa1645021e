/*
 * Creates the LoanReportService proxy from the Retrofit registered under "dtapi". Resolution fails
 * without that qualifier.
 */
package app.di

import app.api2.LoanReportService
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

val DtApiDefinition: Definition<LoanReportService> = {
    get<retrofit2.Retrofit>(named("dtapi")).create(LoanReportService::class.java)
}
