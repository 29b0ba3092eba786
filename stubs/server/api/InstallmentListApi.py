"""A stand-in for the bank's server, written for this project from the app's InstallmentListApi (feature/installmentlist): its routes.

Its one route, api/Loan/getInstallmentsDetail, is LoanApi's too and is served in LoanApi.py."""
