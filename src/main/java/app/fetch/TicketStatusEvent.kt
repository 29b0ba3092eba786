package app.fetch

/** What the user picks on the ticket starter sheet (TicketOverallStatusScreen's counters). */
enum class TicketStatusEvent { AddNewTicket, OpenTickets, ReviewingTickets, ClosedTickets, Retry }
